/*
 * Fills the screen from the extras that a tapped inventory row sends and, on each add-to-cart tap,
 * inserts one cart row in the background. The row joins CompanyDetailsActivity.ID, the typed
 * quantity and the item's name and price. Only when the insert succeeds does onPostExecute open
 * CartDetailsActivity, passing that id as customerName.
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
import android.widget.TextView;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * Shows one inventory item and puts it into the cart of the company kept in
 * CompanyDetailsActivity.ID, then opens that cart.
 */
public class ItemDetails extends AppCompatActivity {
    EditText quantity;
    CharSequence itemName, price;
    DatabaseConnectionClass connectionClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
        itemName = getIntent().getCharSequenceExtra("itemname");
        // The extra keys itemname, Price and PartNumber differ in case and must match the keys the
        // tapped row puts.
        price = getIntent().getCharSequenceExtra("Price");
        ((TextView) findViewById(R.id.itemname)).setText(itemName);
        ((TextView) findViewById(R.id.price)).setText(price);
        ((TextView) findViewById(R.id.partnumber)).setText(getIntent().getCharSequenceExtra("PartNumber"));
        quantity = (EditText) findViewById(R.id.quantity);
        Button addToCart = (Button) findViewById(R.id.addtocart);
        addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh task per tap, since an AsyncTask instance can be executed only once.
                new DoLogin().execute("");
            }
        });
        connectionClass = new DatabaseConnectionClass();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    // Inserts one cart row for the kept company.
    public class DoLogin extends AsyncTask<String, String, String> {
        Boolean isSuccess = false;
        // Read on the UI thread when the task is constructed.
        String customerName = String.valueOf(CompanyDetailsActivity.ID);
        /**
         * Also read when the task is built, so it is the quantity shown at the moment of the tap,
         * passed on as text without parsing.
         */
        String Quantity = quantity.getText().toString();

        @Override
        protected void onPostExecute(String result) {
            // On failure nothing is shown and the screen stays, so the user can tap again.
            if (isSuccess) {
                Intent intent = new Intent(ItemDetails.this, CartDetailsActivity.class);
                intent.putExtra("customerName", customerName);
                startActivity(intent);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try (Connection con = connectionClass.CONN()) {
                String query = "insert into cart(CustomerName,Quantity,Amount,Itemname) Values (?,?,?,?)";
                PreparedStatement stmt = con.prepareStatement(query);
                stmt.setString(1, customerName);
                stmt.setString(2, Quantity);
                // The unit price goes in unchanged, so quantity 3 of an item priced 12 stores
                // Amount 12; a null extra becomes the text null through String.valueOf.
                stmt.setString(3, String.valueOf(price));
                stmt.setString(4, String.valueOf(itemName));
                stmt.executeUpdate();
                isSuccess = true;
            } catch (Exception ex) {
                System.out.println("**********Exception******************" + ex);
            }
            return "";
        }
    }
}
