/*
 * Shows LogModel entries as company rows in a RecyclerView and opens InventoryDetailsActivity for
 * the tapped company. Each holder wires its click listener once at creation; onBindViewHolder then
 * writes company name, GST number and ID into its TextViews, and the listener reads the ID back
 * from the TextView at tap time, so the text on screen is the value passed on.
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
import com.auto.user.runfaster.CompanyDetailsActivity;
import com.auto.user.runfaster.DatabaseConnectionClass;
import com.auto.user.runfaster.InventoryDetailsActivity;
import com.auto.user.runfaster.R;
import com.auto.user.runfaster.model.LogModel;

import java.util.List;

public class CompanyDetailsAdapter extends RecyclerView.Adapter<CompanyDetailsAdapter.MyViewHolder> {

    CompanyDetailsActivity dailyActivity;
    private List logModelList;
    private ClickListener clicklistener = null;
    DatabaseConnectionClass connectionClass = new DatabaseConnectionClass();
    Bitmap bitmap;


    public class MyViewHolder extends RecyclerView.ViewHolder  {
        public TextView companyname, gstno,ID;
        private ProgressDialog progress;
        private LinearLayout combineLayout;


        private Context context;
        public MyViewHolder(View view) {
            super(view);
            context = view.getContext();
            companyname=(TextView)view.findViewById(R.id.companyname);
            gstno=(TextView)view.findViewById(R.id.gstno);
            combineLayout= (LinearLayout)view.findViewById(R.id.mainlayout);
            ID=(TextView)view.findViewById(R.id.id);
            // Setting the listener in the holder rather than in onBindViewHolder avoids a new
            // listener per bind; because it reads ID.getText() when tapped, a recycled holder
            // still sends the ID of the row it currently shows.
            combineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent layoutIntent= new Intent(v.getContext(), InventoryDetailsActivity.class);
                    // The extra is put as a CharSequence under the key idvalue, which the
                    // receiving screen must read with the same key.
                    layoutIntent.putExtra("idvalue",ID.getText());
                    v.getContext().startActivity(layoutIntent);



                }
            });
        }

    }

    public CompanyDetailsAdapter(List logModelList, CompanyDetailsActivity dailyActivity) {
        this.logModelList= logModelList;
        this.dailyActivity= dailyActivity;
    }
    public void setClickListener(ClickListener clickListener){
        clicklistener= clickListener;
    }

    @Override
    public CompanyDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.content_company_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CompanyDetailsAdapter.MyViewHolder holder, int position) {
        // Each element must be a LogModel; the cast throws otherwise.
        LogModel logModel = (LogModel) logModelList.get(position);
        holder.companyname.setText(logModel.getCompanyname());
        holder.gstno.setText(logModel.getGstNo());
        holder.ID.setText(logModel.getID());

    }

    @Override
    public int getItemCount() {
        // Row count follows the live list; changes need a notify call to show.
        return logModelList.size();
    }

}
