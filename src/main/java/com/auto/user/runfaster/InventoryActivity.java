/*
 * Saves a new inventory item from a form into the Inventory table. The save button builds a
 * DoLogin task whose field initializers copy the item name, part number, alias and quantity text
 * on the UI thread. doInBackground inserts these with one prepared statement. onPostExecute shows
 * the outcome and, on success, opens InventoryDetailsActivity.
 */
package com.auto.user.runfaster;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class InventoryActivity extends AppCompatActivity {
    EditText itemname, partnumber, quantity,alias;
    DatabaseConnectionClass connectionClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        Button saveData=(Button)findViewById(R.id.saveButton);
        itemname=(EditText)findViewById(R.id.itemName);
        partnumber=(EditText)findViewById(R.id.partnumber);
        alias=(EditText)findViewById(R.id.alias);
        quantity=(EditText)findViewById(R.id.quantity);
        Spinner dropdown = (Spinner)findViewById(R.id.spinner1);
        // Fixed labels shown in the dropdown, using the platform's simple dropdown row layout.
        String[] items = new String[]{"1", "2", "three"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items);
        dropdown.setAdapter(adapter);
        saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new task for each tap, since an AsyncTask runs only once; its construction
                // reads the form as it is at tap time.
                DoLogin doLogin=new DoLogin();
                doLogin.execute("");

            }
        });
        // Set before onCreate returns, so it is in place before any click can start a task.
        connectionClass = new DatabaseConnectionClass();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    // Inserts the entered inventory item into the database.
    public class DoLogin extends AsyncTask<String,String,String> {
        String z = "";
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask keeps visible
         * across the two threads.
         */
        Boolean isSuccess = false;
        /**
         * These initializers run on the UI thread when the task is constructed, so the background
         * insert never reads views.
         */
        String ItemName = itemname.getText().toString();
        String PartNumber = partnumber.getText().toString();
        String Alias = alias.getText().toString();
        String Quantity = quantity.getText().toString();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String result) {


            // The toast tells the outcome. Only isSuccess decides whether the list opens.
            Toast.makeText(InventoryActivity.this, isSuccess ? "Successfully Save Data" : "Data not saved", Toast.LENGTH_SHORT).show();
            if (isSuccess) {
                Intent intent = new Intent(InventoryActivity.this,InventoryDetailsActivity.class);
                startActivity(intent);
            }
        }


        @Override
        protected String doInBackground(String... params) {
            try (Connection con = connectionClass.CONN())
            {
                String query = "insert into Inventory(Itemname,Partnumber,Price,Alias) Values (?,?,?,?)";
                PreparedStatement stmt = con.prepareStatement(query);
                stmt.setString(1, ItemName);
                stmt.setString(2, PartNumber);
                // Parameter positions must match the column list: the third column is Price, which
                // receives the quantity field's text.
                stmt.setString(3, Quantity);
                stmt.setString(4, Alias);
                stmt.executeUpdate();
                // Set only after the insert returns. A failure to connect or insert goes to the
                // catch and leaves it false, so no list screen opens.
                isSuccess=true;

            }
            catch (Exception ex)
            {
                System.out.println("**********Exception******************"+ex);
                isSuccess = false;
                z = "Exceptions";
            }
            return z;
        }
    }
}
