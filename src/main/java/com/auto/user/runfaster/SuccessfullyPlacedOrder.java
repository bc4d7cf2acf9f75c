/*
 * Confirmation screen shown after an order: it installs the layout's toolbar as the action bar and
 * wires one button that opens CompanyDetailsActivity.
 */
package com.auto.user.runfaster;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class SuccessfullyPlacedOrder extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successfully_placed_order);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar needs the toolbar from the inflated layout, so setContentView must
        // run first or findViewById returns null.
        setSupportActionBar(toolbar);

        // The continue-shopping button is looked up by the login_button id, so the layout must
        // carry a Button with that id.
        Button continueShoppingButton = (Button) findViewById(R.id.login_button);
        continueShoppingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no flags and no finish(), a new CompanyDetailsActivity is stacked above
                // this screen.
                Intent intent = new Intent(SuccessfullyPlacedOrder.this, CompanyDetailsActivity.class);
                startActivity(intent);
            }
        });
    }
}
