/*
 * Shows one customer's cart and turns it into an order. onCreate reads the customer name from the
 * launching intent into queryResult, sets up the list over logModelList and starts DoLogin.
 * DoLogin selects that customer's cart rows on a worker thread and adds them to the list on the UI
 * thread. The place-order button shows a blocking progress dialog and runs saveData, which copies
 * each cart row into setorder, deletes the cart, and then opens the confirmation screen or shows a
 * toast. Both tasks read queryResult and connectionClass, so onCreate sets these before either
 * task starts.
 */
package com.auto.user.runfaster;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.auto.user.runfaster.adapter.CartDetailsAdapter;
import com.auto.user.runfaster.model.LogModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class CartDetailsActivity extends AppCompatActivity implements ClickListener {
    List<LogModel> logModelList = new ArrayList<LogModel>();
    DatabaseConnectionClass connectionClass;
    private RecyclerView recyclerView;
    private CartDetailsAdapter dailyActivityAdapter;
    public static int ID;
    private LinearLayout main;
    public String activity;
    public ProgressDialog progress;
    public String queryResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_details);
        // With no customerName extra, queryResult is null. Both tasks then bind null to
        // CustomerName=?, which in SQL matches no rows, so the list stays empty and saveData finds
        // nothing to move.
        queryResult = getIntent().getStringExtra("customerName");
        connectionClass = new DatabaseConnectionClass();
        progress = new ProgressDialog(this);

        progress.setMessage("Please Wait");
        progress.setIndeterminate(true);
        // Back presses and outside taps cannot dismiss the dialog, so it stays up until saveData's
        // onPostExecute hides it.
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        Button backButton=(Button)findViewById(R.id.backbutton);
        Button placeorderButton=(Button)findViewById(R.id.placeorder);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new company list screen on top of this one instead of finishing it; the
                // toolbar up arrow finishes it instead.
                Intent backintent=new Intent(CartDetailsActivity.this,CompanyDetailsActivity.class);
                startActivity(backintent);
            }
        });
        placeorderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before the task starts; saveData.onPostExecute hides it whatever the
                // result.
                progress.show();
                // Each tap builds a new task, because an AsyncTask instance can be executed only
                // once.
                saveData savedata=new saveData();
                savedata.execute("");

            }
        });

        // The adapter is built over logModelList, the same list DoLogin fills later before it
        // notifies the adapter.
        dailyActivityAdapter = new CartDetailsAdapter(logModelList, this);
        dailyActivityAdapter.setClickListener(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(dailyActivityAdapter);
        try {
            // Loading starts as soon as the views are wired, and the list is empty until it
            // finishes.
            DoLogin doLogin = new DoLogin();
            doLogin.execute("");

        } catch (Exception e) {
            e.printStackTrace();
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow closes this screen and returns to whatever started it.
        finish();
        return true;
    }

    /**
     * The adapter reports row taps here, but they trigger no action.
     */
    @Override
    public void itemClicked(View view, int position) {
    }

    // Moves the customer's cart rows into the order table and empties the cart.
    public class saveData extends AsyncTask<String, String, String> {
        /**
         * The error text returned to onPostExecute. It stays empty unless an exception is caught,
         * and that is how onPostExecute tells success from failure.
         */
        String z = "";

        Boolean isSuccess = false;

        @Override
        protected void onPreExecute() {
            System.out.println("**********prexecute*********");
        }

        @Override
        protected void onPostExecute(String result) {
            // Opens the confirmation screen only when doInBackground returned no error text.
            progress.hide();
            if (result.isEmpty()) {
                Intent intent = new Intent(CartDetailsActivity.this, SuccessfullyPlacedOrder.class);
                startActivity(intent);
            } else {
                Toast.makeText(CartDetailsActivity.this, "Order not placed", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected String doInBackground(String... params) {
            // Closing the connection releases its statements and result sets, and rolls back an
            // order that was not committed.
            try (Connection con = connectionClass.CONN()) {
                System.out.println("**********background*********");
                String queryAdvance = "select * from cart where CustomerName=?";
                PreparedStatement stmtAdvance = con.prepareStatement(queryAdvance);
                stmtAdvance.setString(1, queryResult);

                // The select runs before auto-commit is switched off, so only the inserts and
                // deletes below belong to the transaction.
                ResultSet rsAdvance = stmtAdvance.executeQuery();
                // The copies and deletes form one transaction, so a failed row leaves the cart whole.
                con.setAutoCommit(false);
                while (rsAdvance.next()) {
                    String quantity = rsAdvance.getString("Quantity");
                    String Itemname=rsAdvance.getString("Itemname");
                    String Amount=rsAdvance.getString("Amount");
                    String CustomerName=rsAdvance.getString("CustomerName");
                    System.out.println("**********CustomerName*********"+CustomerName);
                    System.out.println("**********Amount*********"+Amount);
                    // Each cart row becomes one setorder row with status fixed to 'Pending', and
                    // its values are copied as strings.
                    String query = "insert into setorder(Quantity,Amount,Itemname,CutomerName,status) Values (?,?,?,?,'Pending')";
                    PreparedStatement stmt = con.prepareStatement(query);
                    stmt.setString(1, quantity);
                    stmt.setString(2, Amount);
                    stmt.setString(3, Itemname);
                    stmt.setString(4, CustomerName);
                    stmt.executeUpdate();
                    // The delete matches by customer name alone, so one execution clears all of
                    // that customer's cart rows.
                    String queryDelete = "delete from cart where CustomerName = ?";
                    PreparedStatement stmtdelete = con.prepareStatement(queryDelete);
                    stmtdelete.setString(1, CustomerName);
                    stmtdelete.executeUpdate();

                    isSuccess = true;


                }
                // Reached only when every insert and delete succeeded. An exception skips straight
                // to the catch and leaves the work uncommitted.
                con.commit();

            } catch (Exception ex) {
                System.out.println("********ERROR*******" + ex);
                isSuccess = true;

                // A non-empty result makes onPostExecute show the failure toast instead of opening
                // the confirmation screen.
                z = ex.toString();
            }

            return z;
        }
    }

    // Loads the customer's cart rows into the list.
    public class DoLogin extends AsyncTask<String, String, String> {
        /**
         * Holds the exception text, if any. A failed load adds no rows, so the list simply shows
         * as empty.
         */
        String z = "";
        // Filled in the background; the adapter's list only changes on the UI thread.
        List<LogModel> rows = new ArrayList<LogModel>();

        Boolean isSuccess = false;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the UI thread, so this is where the rows read in the background reach the
            // adapter.
            logModelList.addAll(rows);
            dailyActivityAdapter.notifyDataSetChanged();


        }

        @Override
        protected String doInBackground(String... params) {
            try (Connection con = connectionClass.CONN()) {

                String queryAdvance = "select * from cart where CustomerName=?";
                PreparedStatement stmtAdvance = con.prepareStatement(queryAdvance);
                stmtAdvance.setString(1, queryResult);
                ResultSet rsAdvance = stmtAdvance.executeQuery();
                while (rsAdvance.next()) {
                    // The values go to LogModel in the order Amount, Itemname, Quantity.
                    rows.add(new LogModel(rsAdvance.getString("Amount"),
                            rsAdvance.getString("Itemname"), rsAdvance.getString("Quantity")));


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
