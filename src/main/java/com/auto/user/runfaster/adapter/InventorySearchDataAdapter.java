/*
 * Lists inventory search results from LogModel entries and opens ItemDetails for a tapped row. The
 * holder wires its click listener at creation, onBindViewHolder fills the three TextViews, and the
 * listener copies whatever text they show at tap time into the ItemDetails intent, so what the
 * user sees is what the next screen receives.
 */
package com.auto.user.runfaster.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.auto.user.runfaster.ClickListener;
import com.auto.user.runfaster.DatabaseConnectionClass;
import com.auto.user.runfaster.InventorySearchData;
import com.auto.user.runfaster.ItemDetails;
import com.auto.user.runfaster.R;
import com.auto.user.runfaster.model.LogModel;

import java.util.List;

public class InventorySearchDataAdapter extends RecyclerView.Adapter<InventorySearchDataAdapter.MyViewHolder> {

    InventorySearchData dailyActivity;
    private List logModelList;
    private ClickListener clicklistener = null;
    DatabaseConnectionClass connectionClass = new DatabaseConnectionClass();
    Bitmap bitmap;


    public class MyViewHolder extends RecyclerView.ViewHolder  {
        public TextView itemname, partnumber,price;
        private ProgressDialog progress;
        private LinearLayout combineLayout;


        private Context context;
        public MyViewHolder(View view) {
            super(view);
            context = view.getContext();
            itemname=(TextView)view.findViewById(R.id.itemName);
            partnumber=(TextView)view.findViewById(R.id.partnumber);
            combineLayout= (LinearLayout)view.findViewById(R.id.mainlayout);
            price=(TextView)view.findViewById(R.id.price);
            // Reading the views at tap time keeps the extras correct after RecyclerView recycles a
            // holder for a different position.
            combineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent layoutIntent= new Intent(v.getContext(), ItemDetails.class);
                    // Extra keys are case-sensitive: "itemname", "Price" and "PartNumber" must
                    // match exactly on the ItemDetails side; each value is a CharSequence.
                    layoutIntent.putExtra("itemname",itemname.getText());
                    layoutIntent.putExtra("Price",price.getText());
                    layoutIntent.putExtra("PartNumber",partnumber.getText());
                    v.getContext().startActivity(layoutIntent);



                }
            });
        }

    }

    public InventorySearchDataAdapter(List logModelList, InventorySearchData dailyActivity) {
        this.logModelList= logModelList;
        this.dailyActivity= dailyActivity;
    }
    public void setClickListener(ClickListener clickListener){
        clicklistener= clickListener;
    }

    @Override
    public InventorySearchDataAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.content_inventory_search_data, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InventorySearchDataAdapter.MyViewHolder holder, int position) {
        // The cast requires every list element to be a LogModel. The mapping is item name from
        // getID, part number from getCompanyname, price from getGstNo; for a LogModel whose ID is
        // "Brake pad", the item name view reads "Brake pad".
        LogModel logModel = (LogModel) logModelList.get(position);
        holder.itemname.setText(logModel.getID());
        holder.partnumber.setText(logModel.getCompanyname());
        holder.price.setText(logModel.getGstNo());

    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return logModelList.size();
    }

}
