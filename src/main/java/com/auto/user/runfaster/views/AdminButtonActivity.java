/*
 * Shows an admin screen with a toolbar and two buttons, each starting its own activity: one opens
 * CompanyActivity and the other opens InventoryActivity.
 */
package com.auto.user.runfaster.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.auto.user.runfaster.CompanyActivity;
import com.auto.user.runfaster.InventoryActivity;
import com.auto.user.runfaster.R;

public class AdminButtonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_button);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the layout's Toolbar act as this activity's action bar, so the title and menu
        // appear there.
        setSupportActionBar(toolbar);
        Button addCompany = (Button) findViewById(R.id.addcompany);
        addCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() is not called, so this screen stays beneath the started activity and
                // pressing back returns here.
                Intent i = new Intent(AdminButtonActivity.this, CompanyActivity.class);
                startActivity(i);
            }
        });
        Button addInventory = (Button) findViewById(R.id.addInventory);
        addInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AdminButtonActivity.this, InventoryActivity.class);
                startActivity(i);
            }
        });
    }
}
