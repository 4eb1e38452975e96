/*
 * Binds ticket summaries to a RecyclerView. Each row shows the id prefixed with "#", the subject,
 * an "Updated on" line with a reformatted timestamp, and a status icon and label. Four click areas
 * per row (share, comment, the whole row and close) each pass the row's model to their own
 * listener, and all four listeners are supplied to the constructor. Holders cache their view
 * lookups once, and each bind sets every field and listener again, so a recycled holder shows only
 * its new ticket. updateList swaps in a new list and redraws.
 */
package com.quarevio.rhino.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.rhino.R;
import com.quarevio.rhino.model.UpdTicketModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class UpdTicketAdapter extends RecyclerView.Adapter<UpdTicketAdapter.ViewHolder> {

    List<UpdTicketModel> updTicketModels;
    private Context context;
    /**
     * Each listener is called without a null check when its area is clicked, so the constructor
     * needs all four to be non-null.
     */
    onShareClickListener shareClickListener;
    onCommentClickListener commentClickListener;
    onlayoutClickListener layoutClickListener;
    oncloseClickListener closeClickListener;




    /**
     * The four interfaces share one signature but are separate types, so each implementation is
     * bound to one click area.
     */
    public interface onShareClickListener {
        void onItemClick(UpdTicketModel item);
    }
    public interface onCommentClickListener {
        void onItemClick(UpdTicketModel item);
    }
    public interface onlayoutClickListener {
        void onItemClick(UpdTicketModel item);
    }
    public interface oncloseClickListener {
        void onItemClick(UpdTicketModel item);
    }


    public UpdTicketAdapter(List<UpdTicketModel> UpdTicketModels, Context context, onShareClickListener onShareClickListener,
                            onCommentClickListener commentClickListener, onlayoutClickListener layoutClickListener, oncloseClickListener closeClickListener) {
        updTicketModels = UpdTicketModels;
        this.context = context;
        this.shareClickListener = onShareClickListener;
        this.commentClickListener = commentClickListener;
        this.layoutClickListener = layoutClickListener;
        this.closeClickListener = closeClickListener;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UpdTicketModel updTicketModel = updTicketModels.get(position);

        holder.textViewticketId.setText("#" + updTicketModel.getId());
        holder.textViewSubj.setText(updTicketModel.getSubject());

        // Joda turns upd_at into a Date, whose toString text is parsed back and rewritten as
        // weekday, day, month, year and 12-hour time. On a parse failure stringDate stays empty
        // and the row reads just "Updated on ".
        Date jodadate = new DateTime(updTicketModel.getUpd_at()).toDate();
        SimpleDateFormat formatter = null;
        String stringDate = "";
        try {
            Date date = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.ENGLISH).parse(jodadate.toString());

            formatter = new SimpleDateFormat("EEE, d MMM, yyyy   hh:mm a", Locale.ENGLISH);
            stringDate = formatter.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

       String date_time ="Updated on "+ stringDate ;
        holder.textViewDesc.setText(date_time);


        // Statuses "2", "3" and "4" show the unchecked icon with "Close". "5" shows the close icon
        // with "Closed". Any other value clears both, as the layout shows them, so a recycled
        // holder keeps nothing of its earlier ticket.
        if ( updTicketModel.getStatus().equalsIgnoreCase("2")){
            holder.imgcheckbox.setImageResource(R.drawable.ic_item_uncheck);
            holder.status.setText("Close");


        }else if ( updTicketModel.getStatus().equalsIgnoreCase("3")){
            holder.imgcheckbox.setImageResource(R.drawable.ic_item_uncheck);
            holder.status.setText("Close");

        }else if ( updTicketModel.getStatus().equalsIgnoreCase("4")){
            holder.imgcheckbox.setImageResource(R.drawable.ic_item_uncheck);
            holder.status.setText("Close");

        }else if ( updTicketModel.getStatus().equalsIgnoreCase("5")){
            holder.imgcheckbox.setImageResource(R.drawable.ic_item_close);
            holder.status.setText("Closed");


        }else {
            holder.imgcheckbox.setImageDrawable(null);
            holder.status.setText("");
        }
        // The listeners are replaced on every bind and capture updTicketModel, so a click reports
        // the ticket now bound to the holder, not one from an earlier use of it.
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareClickListener.onItemClick(updTicketModel);
            }
        });
        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                commentClickListener.onItemClick(updTicketModel);
            }
        });
        holder.wholelayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                layoutClickListener.onItemClick(updTicketModel);
            }
        });
        holder.closelayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeClickListener.onItemClick(updTicketModel);
            }
        });



    }


    @Override
    public int getItemCount() {
        return updTicketModels.size();

    }


    /**
     * The new list is kept by reference, and notifyDataSetChanged rebinds every visible row
     * without per-item change animations.
     */
    public void updateList(List<UpdTicketModel> list) {
        updTicketModels = list;
        notifyDataSetChanged();
    }


    /**
     * Caches the row's text views, click areas and status icon so that binding does no view
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewticketId;
        public TextView textViewSubj;
        public TextView textViewDesc;
        public TextView status;

        LinearLayout shareLayout;
        LinearLayout commentLayout;

        LinearLayout wholelayout, closelayout;

        ImageView imgcheckbox;




        public ViewHolder(View itemView) {
            super(itemView);


            status = (TextView) itemView.findViewById(R.id.status);
            textViewticketId = (TextView) itemView.findViewById(R.id.ticketId);
            textViewSubj = (TextView) itemView.findViewById(R.id.subject);
            textViewDesc = (TextView) itemView.findViewById(R.id.description_text);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.shareLayout);
            commentLayout = (LinearLayout) itemView.findViewById(R.id.commentLayout);
            closelayout = (LinearLayout) itemView.findViewById(R.id.closelayout);
            wholelayout = (LinearLayout) itemView.findViewById(R.id.wholeLayout);
            // imageView2 is the status icon that onBindViewHolder sets or clears according to the
            // ticket status.
            imgcheckbox = (ImageView) itemView.findViewById(R.id.imageView2);
        }
    }
}
