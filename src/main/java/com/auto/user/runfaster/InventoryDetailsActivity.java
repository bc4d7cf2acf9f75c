/*
 * Records the tapped company's id, then builds the inherited searchable inventory list unchanged.
 */
package com.auto.user.runfaster;

import android.os.Bundle;

/**
 * The inventory list opened for a company. The tapped company's "idvalue" is kept in
 * CompanyDetailsActivity.ID as the customer whose cart ItemDetails fills.
 */
public class InventoryDetailsActivity extends InventorySearchData {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CharSequence idValue = getIntent().getCharSequenceExtra("idvalue");
        if (idValue != null) {
            // Without the extra the previous ID is kept; a non-numeric value makes parseInt throw,
            // and the activity fails to start.
            CompanyDetailsActivity.ID = Integer.parseInt(idValue.toString());
        }
        super.onCreate(savedInstanceState);
    }
}
