/*
 * Lists companies from the Company table sorted by name, with a search box that narrows them by
 * name. onCreate sets up the list over logModelList and starts DoLogin while queryResult is still
 * null, which loads every company. Each submit or text change in the search view stores the text
 * in queryResult, shows the progress dialog and starts a new DoLogin. That task reads queryResult
 * in the background and collects rows. On the UI thread it then replaces the list contents and
 * hides the dialog.
 */
package com.auto.user.runfaster;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.auto.user.runfaster.adapter.CompanyDetailsAdapter;
import com.auto.user.runfaster.model.LogModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class CompanyDetailsActivity extends AppCompatActivity implements ClickListener {
    List<LogModel> logModelList = new ArrayList<LogModel>();
    DatabaseConnectionClass connectionClass;
    private RecyclerView recyclerView;
    private CompanyDetailsAdapter dailyActivityAdapter;
    public static int ID;
    private LinearLayout main;
    public String activity;
    SearchView searchView;
    public ProgressDialog progress;
    public String queryResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_recyclerview);
        // Must exist before the first DoLogin below, which uses it.
        connectionClass = new DatabaseConnectionClass();
        progress = new ProgressDialog(this);

        progress.setMessage("Please Wait");
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

        searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setQueryHint("Search View");

        dailyActivityAdapter = new CompanyDetailsAdapter(logModelList, this);
        dailyActivityAdapter.setClickListener(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(dailyActivityAdapter);
        try {
            DoLogin doLogin = new DoLogin();
            // queryResult is still null here, so this first load takes the unfiltered query.
            doLogin.execute("");

        } catch (Exception e) {
            e.printStackTrace();
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                progress.show();
                // Submit and text change do the same work. Returning false leaves the search
                // view's default handling in place.
                queryResult = query;
                DoLogin doLogin = new DoLogin();
                doLogin.execute("");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke, so tasks can queue up. Each task reads queryResult when
                // it runs, not when it is created, so a queued task may search for newer text.
                // Because each task clears and refills the list, the last one to finish decides
                // what is shown.
                progress.show();
                queryResult = newText;
                DoLogin doLogin = new DoLogin();
                doLogin.execute("");
                return false;
            }
        });


    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void itemClicked(View view, int position) {

    }

    // Loads companies, filtered by name when a search text is set.
    public class DoLogin extends AsyncTask<String, String, String> {
        String z = "";
        // Filled in the background; the adapter's list only changes on the UI thread.
        List<LogModel> rows = new ArrayList<LogModel>();

        Boolean isSuccess = false;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String result) {
            // The new rows replace the old ones, so a search does not add to the last result.
            logModelList.clear();
            logModelList.addAll(rows);
            dailyActivityAdapter.notifyDataSetChanged();
            progress.hide();

        }


        @Override
        protected String doInBackground(String... params) {
            // Closing the connection also closes its statement and result set.
            try (Connection con = connectionClass.CONN()) {
                String queryAdvance;
                System.out.println("*******queryResult*******" + queryResult);
                // Null means no search yet and selects all companies. An empty string, as after
                // clearing the box, still takes the LIKE branch, where '%%' matches every non-null
                // Name.
                if (queryResult != null) {
                    System.out.println("*******If*******" + queryResult);
                    queryAdvance = "select * from Company where Name LIKE ? ORDER BY Name";
                } else {
                    System.out.println("*******Else*******" + queryResult);
                    queryAdvance = "select * from Company ORDER BY Name";
                }


                PreparedStatement stmtAdvance = con.prepareStatement(queryAdvance);
                if (queryResult != null) {
                    // The % signs match the text anywhere in the name: typing tech binds '%tech%'.
                    // A % or _ the user types also acts as a wildcard.
                    stmtAdvance.setString(1, "%" + queryResult + "%");
                }
                ResultSet rsAdvance = stmtAdvance.executeQuery();
                while (rsAdvance.next()) {

                    // The values go to LogModel in the order ID, Name, GSTIN.
                    rows.add(new LogModel(rsAdvance.getString("ID"),
                            rsAdvance.getString("Name"), rsAdvance.getString("GSTIN")));

                }

            } catch (Exception ex) {
                System.out.println("********ERROR*******" + ex);
                isSuccess = true;

                z = ex.toString();
            }

            return z;
        }
    }
}
