/*
 * Shows every inventory row in a RecyclerView and reloads it from the database whenever the search
 * text changes. onCreate wires the adapter to logModelList and starts a first load. Each text
 * change stores the text in queryResult, shows the progress dialog and starts a new DoLogin task.
 * The task reads queryResult in the background and collects rows into its own list. Then, on the
 * UI thread, it swaps them into logModelList, refreshes the adapter and hides the dialog.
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
import android.widget.SearchView;

import com.auto.user.runfaster.adapter.InventorySearchDataAdapter;
import com.auto.user.runfaster.model.LogModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Searchable inventory list. Each row carries Itemname, Partnumber and Price in a LogModel.
 */
public class InventorySearchData extends AppCompatActivity {
    /**
     * The adapter holds this same list, and in this class only onPostExecute changes its contents,
     * so both always see the same rows.
     */
    List<LogModel> logModelList = new ArrayList<LogModel>();
    DatabaseConnectionClass connectionClass;
    private RecyclerView recyclerView;
    private InventorySearchDataAdapter dailyActivityAdapter;
    SearchView searchView;
    public ProgressDialog progress;
    /**
     * Null until the first text change; an empty text after that becomes the pattern %%, which
     * matches every non-null item name.
     */
    public String queryResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_recyclerview);
        connectionClass = new DatabaseConnectionClass();
        progress = new ProgressDialog(this);

        progress.setMessage("Please Wait");
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

        searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setQueryHint("Search View");

        dailyActivityAdapter = new InventorySearchDataAdapter(logModelList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(dailyActivityAdapter);
        // The first load runs with queryResult still null, so every item is listed.
        new DoLogin().execute("");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit is handled like a text change and starts one more reload.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                progress.show();
                queryResult = newText;
                // execute() runs AsyncTask work one task at a time on its serial executor, so with
                // fast typing each keystroke's load still finishes in order, and the last one
                // leaves its rows on screen.
                new DoLogin().execute("");
                // Returning false leaves the SearchView to its default handling of the event.
                return false;
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    // Loads inventory items, filtered by item name when a search text is set.
    public class DoLogin extends AsyncTask<String, String, String> {
        String z = "";
        // Filled in the background; the adapter's list only changes on the UI thread.
        List<LogModel> rows = new ArrayList<LogModel>();

        @Override
        protected void onPostExecute(String result) {
            // Clearing before adding replaces the old results; after a failed load rows is empty,
            // so the list ends up empty.
            logModelList.clear();
            logModelList.addAll(rows);
            dailyActivityAdapter.notifyDataSetChanged();
            progress.hide();
        }

        @Override
        protected String doInBackground(String... params) {
            // try-with-resources closes the connection whether the query succeeds or throws.
            try (Connection con = connectionClass.CONN()) {
                // For the text u the bound pattern is %u%, so an item named Nut matches and Bolt
                // does not; the first load, with no text yet, takes the unfiltered branch.
                String queryAdvance = queryResult != null
                        ? "select * from Inventory where Itemname LIKE ? ORDER BY Itemname"
                        : "select * from Inventory ORDER BY Itemname";
                PreparedStatement stmtAdvance = con.prepareStatement(queryAdvance);
                if (queryResult != null) {
                    stmtAdvance.setString(1, "%" + queryResult + "%");
                }
                ResultSet rsAdvance = stmtAdvance.executeQuery();
                while (rsAdvance.next()) {
                    // The adapter shows the first slot as item name, then part number and price.
                    rows.add(new LogModel(rsAdvance.getString("Itemname"),
                            rsAdvance.getString("Partnumber"), rsAdvance.getString("Price")));
                }
            } catch (Exception ex) {
                System.out.println("********ERROR*******" + ex);
                z = ex.toString();
            }
            return z;
        }
    }
}
