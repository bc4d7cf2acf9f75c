/*
 * Saves a new company entered in a form. A tap on save builds a DoLogin task whose field
 * initializers copy the form text on the UI thread. doInBackground then inserts the name and GST
 * into Company. onPostExecute shows the outcome and, on success, opens the company list.
 */
package com.auto.user.runfaster;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class CompanyActivity extends AppCompatActivity {

    EditText companyname, Address, gst;
    DatabaseConnectionClass connectionClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        companyname = (EditText) findViewById(R.id.company_name);
        Address = (EditText) findViewById(R.id.address);
        gst = (EditText) findViewById(R.id.gst);
        Button saveButton = (Button) findViewById(R.id.saveButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoLogin doLogin = new DoLogin();
                doLogin.execute("");
            }
        });
        // This runs after the listener is set, but a click can only arrive after onCreate returns,
        // so the task finds it already set.
        connectionClass = new DatabaseConnectionClass();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    // Inserts the entered company into the database.
    public class DoLogin extends AsyncTask<String, String, String> {
        String z = "";
        /**
         * Written on the worker thread and read in onPostExecute; AsyncTask makes writes in
         * doInBackground visible there.
         */
        Boolean isSuccess = false;
        /**
         * These initializers run when onClick constructs the task on the UI thread, so
         * doInBackground never touches the EditText views.
         */
        String companyName = companyname.getText().toString();
        String address = Address.getText().toString();
        String GST = gst.getText().toString();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String result) {


            // The toast tells the outcome. Only isSuccess decides whether the list screen opens.
            Toast.makeText(CompanyActivity.this, isSuccess ? "Successfully Save Data" : "Data not saved", Toast.LENGTH_SHORT).show();
            if (isSuccess) {
                Intent intent = new Intent(CompanyActivity.this, CompanyDetailsActivity.class);
                startActivity(intent);
            }


        }


        @Override
        protected String doInBackground(String... params) {
            try (Connection con = connectionClass.CONN()) {
                String query = "insert into Company(Name,GSTIN) Values (?,?)";
                PreparedStatement stmt = con.prepareStatement(query);
                stmt.setString(1, companyName);
                stmt.setString(2, GST);
                stmt.executeUpdate();
                // Set only after executeUpdate returns. Any exception, including one from opening
                // the connection, goes to the catch and leaves this false.
                isSuccess = true;

            } catch (Exception ex) {
                System.out.println("**********Exception******************" + ex);
                isSuccess = false;
                z = "Exceptions";
            }
            return z;
        }
    }
}
