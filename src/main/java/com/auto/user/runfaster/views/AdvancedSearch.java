package com.auto.user.runfaster.views;

import com.auto.user.runfaster.InventorySearchData;

/**
 * The inventory search that StartFragment opens.
 */
public class AdvancedSearch extends InventorySearchData {
}
