/*
 * Binds a list of LogModel items into cart rows of a RecyclerView: onCreateViewHolder inflates
 * content_cart_details, the holder caches three TextViews, and onBindViewHolder fills them from
 * the item at each position. Rows have no click handling of their own.
 */
package com.auto.user.runfaster.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.auto.user.runfaster.CartDetailsActivity;
import com.auto.user.runfaster.ClickListener;
import com.auto.user.runfaster.DatabaseConnectionClass;
import com.auto.user.runfaster.R;
import com.auto.user.runfaster.model.LogModel;

import java.util.List;

public class CartDetailsAdapter extends RecyclerView.Adapter<CartDetailsAdapter.MyViewHolder> {

    CartDetailsActivity dailyActivity;
    /**
     * Raw List; onBindViewHolder casts each element to LogModel, so any other element type throws
     * ClassCastException when its row is bound.
     */
    private List logModelList;
    private ClickListener clicklistener = null;
    DatabaseConnectionClass connectionClass = new DatabaseConnectionClass();
    Bitmap bitmap;


    public class MyViewHolder extends RecyclerView.ViewHolder  {
        public TextView itemnameValue,partNo,Price;
        private ProgressDialog progress;


        private Context context;
        public MyViewHolder(View view) {
            super(view);
            context = view.getContext();
            itemnameValue=(TextView)view.findViewById(R.id.itemname);
            partNo=(TextView)view.findViewById(R.id.partno);
            Price=(TextView)view.findViewById(R.id.price);
        }

    }

    public CartDetailsAdapter(List logModelList, CartDetailsActivity dailyActivity) {
        this.logModelList= logModelList;
        this.dailyActivity= dailyActivity;
    }
    public void setClickListener(ClickListener clickListener){
        clicklistener= clickListener;
    }

    @Override
    public CartDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies the row's layout params.
        View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.content_cart_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CartDetailsAdapter.MyViewHolder holder, int position) {
        // Cart fields come from LogModel getters: item name from getCompanyname, part number from
        // getGstNo, price from getID.
        LogModel logModel = (LogModel) logModelList.get(position);
        holder.itemnameValue.setText(logModel.getCompanyname());
        holder.partNo.setText(logModel.getGstNo());
        holder.Price.setText(logModel.getID());

    }

    @Override
    public int getItemCount() {
        // The list is read live, so after changing it the caller must notify the adapter; an empty
        // list shows no rows.
        return logModelList.size();
    }

}
