/*
 * Binds notifications to a RecyclerView, one row per entry showing its title and message. Each
 * holder finds both text views once when it is created, and each bind only copies the two strings
 * from the model at that position in the caller's list.
 */
package com.quarevio.rhino.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.rhino.R;
import com.quarevio.rhino.model.NotificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {


    private List<NotificationModel> notificationModelList;

    private Context mCtx;

    public NotificationAdapter(Context mCtx, List<NotificationModel> notificationModelList) {
        this.mCtx = mCtx;
        this.notificationModelList = notificationModelList;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, which then adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.noti_details_listrow, parent, false);
        return new NotificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {

        NotificationModel notificationModel = notificationModelList.get(position);

        holder.textViewTitle.setText(notificationModel.getTitle());
        holder.textViewMessage.setText(notificationModel.getMessage());

    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that onBindViewHolder indexes, so the two always
        // agree.
        return notificationModelList.size();
    }



    class NotificationViewHolder extends RecyclerView.ViewHolder{
        TextView textViewTitle, textViewMessage;


        public NotificationViewHolder(View itemView) {
            super(itemView);


            textViewTitle = (TextView) itemView.findViewById(R.id.title);
            textViewMessage = (TextView) itemView.findViewById(R.id.message);

        }
    }
}
