/*
 * Shows the splash layout and moves on to CompanyDetailsActivity when the skip button is pressed,
 * but only while the checkbox is ticked; otherwise the tap does nothing and the splash stays.
 */
package com.auto.user.runfaster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class SplashActivity extends Activity {

    private static int splashinterval = 3000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        final CheckBox checkbox=(CheckBox)findViewById(R.id.checkbox_meat);

        Button skiptomainapp= (Button) findViewById(R.id.skiptomainapp);

        skiptomainapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // The checkbox is read at tap time, so ticking it after a tap that did nothing and
                // tapping again navigates. No finish() follows, so Back returns here.
                if(checkbox.isChecked()){
                    Intent skiptomainappintent= new Intent(SplashActivity.this,CompanyDetailsActivity.class);
                    startActivity(skiptomainappintent);
                }

            }
        });

    }
}
