/*
 * Feeds an ExpandableListView with conversation messages. Each Parent is a group row showing the
 * agent's initial as an avatar, the message body, the agent name and a formatted creation date,
 * and its Child entries are rows showing attachment names. Rows are looked up by position in the
 * list passed to the constructor, so ids are positions and shift when that list changes. A view is
 * inflated only when no recycled one is offered, and each bind sets every field it shows, so a
 * reused row keeps nothing from its last use. A static helper also groups the digits of a number
 * string Indian style.
 */
package com.quarevio.rhino.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.quarevio.rhino.R;
import com.quarevio.rhino.model.Child;
import com.quarevio.rhino.model.Parent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class ExpConversListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<Parent> parentItem;

    public ExpConversListAdapter(Context context, List<Parent> messages) {
        this._context = context;
        this.parentItem = messages;
    }

    public Object getChild(int groupPosition, int childPosition) {
        return this.parentItem.get(groupPosition).getChildren()
                .get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Rows read the caller's list directly, so later changes to it show up on the next redraw.
        Parent parentModel = parentItem.get(groupPosition);
        final Child child = parentModel.getChildren()
                .get(childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.attach_listrow, null);
        }

        TextView path = (TextView) convertView.findViewById(R.id.path);
        path.setText(child.getName());
        return convertView;

    }

    public int getChildrenCount(int groupPosition) {
        int size = 0;
        // A group whose children list is null reports zero child rows instead of throwing.
        if (parentItem.get(groupPosition).getChildren() != null)
            size = parentItem.get(groupPosition).getChildren().size();
        return size;

    }

    public Object getGroup(int groupPosition) {
        Log.i("Parent", groupPosition + "=  getGroup ");
        return parentItem.get(groupPosition);

    }

    public int getGroupCount() {
        return this.parentItem.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        Parent parentModel = parentItem.get(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.parent_listrow, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        TextView textBody = (TextView) convertView.findViewById(R.id.textBody);
        TextView userName = (TextView) convertView.findViewById(R.id.userName);
        TextView saidDate = (TextView) convertView.findViewById(R.id.date);
        ImageView attchement = (ImageView) convertView.findViewById(R.id.attachementImage);

        // Only the flag "1" (any case) shows the attachment icon, while "0" and every other value
        // hide it. Every branch sets visibility, so a recycled row never keeps the icon from its
        // last group.
        if (parentModel.getAttchAvbFlag().equalsIgnoreCase("0")) {
            attchement.setVisibility(View.GONE);
        }else if (parentModel.getAttchAvbFlag().equalsIgnoreCase("1")){
            attchement.setVisibility(View.VISIBLE);
        }else {
            attchement.setVisibility(View.GONE);
        }



        // Joda turns created_at into a Date, whose toString text is parsed back with the matching
        // English pattern and rewritten as weekday, day, month, year and 12-hour time with AM/PM.
        Date jodadate = new DateTime(parentModel.getCreated_at()).toDate();
        SimpleDateFormat formatter = null;
        String stringDate = "";
        try {
            Date date = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.ENGLISH).parse(jodadate.toString());

            formatter = new SimpleDateFormat("EEE, d MMM, yyyy   hh:mm a", Locale.ENGLISH);
            stringDate = formatter.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Rounded avatar with the agent's initial
        String firstChar = parentModel.getAgentName().substring(0, 1).toUpperCase();
        // The colour is keyed on the whole agent name, so one agent always gets the same colour.
        // The substring above needs a non-empty name or it throws.
        int color = ColorGenerator.MATERIAL.getColor(parentModel.getAgentName());
        TextDrawable avatar = TextDrawable.builder().buildRoundRect(firstChar,color, 80);

        image.setImageDrawable(avatar);

        String nameWithDate =" said on " +stringDate;

        textBody.setText(parentModel.getBody_text());
        userName.setText(parentModel.getAgentName());
        saidDate.setText(nameWithDate);

        return convertView;
    }



    /**
     * The last digit is held back, and the rest are walked right to left with a comma put before
     * every second digit except the leading one. For "1234567", lastDigit is '7', the loop builds
     * "12,34,56", and the result is "12,34,567". Existing commas are removed first, so "12,34,567"
     * gives the same output. The input must not be empty after that, or charAt(-1) throws.
     */
    public static String rupeeFormat(String value) {

        value = value.replace(",", "");
        char lastDigit = value.charAt(value.length() - 1);
        String result = "";
        int len = value.length() - 1;
        int nDigits = 0;


        for (int i = len - 1; i >= 0; i--) {
            result = value.charAt(i) + result;
            nDigits++;
            if (((nDigits % 2) == 0) && (i > 0)) {
                result = "," + result;
            }
        }
        return (result + lastDigit);
    }

    /**
     * False fits ids that are plain positions, which change whenever the list does.
     */
    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
