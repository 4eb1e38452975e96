/*
 * Feeds an ExpandableListView with wiki folders as groups and their articles as child rows showing
 * each title. A group row shows the folder name, a rounded avatar of its first letter, and an
 * arrow that follows the expanded state. Rows are found by position in the list given to the
 * constructor, and those positions are the ids. A recycled view is reused when offered, and every
 * field is set again on each bind.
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
import com.quarevio.rhino.model.WikiChild;
import com.quarevio.rhino.model.WikiParent;

import java.util.List;

public class ExpWikiFolderListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<WikiParent> parentItem;

    public ExpWikiFolderListAdapter(Context context, List<WikiParent> folders) {
        this._context = context;
        this.parentItem = folders;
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

        WikiParent parentModel = parentItem.get(groupPosition);
        final WikiChild child = parentModel.getChildren()
                .get(childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.wikichild_listrow, null);
        }

        TextView name = (TextView) convertView.findViewById(R.id.name);
        name.setText(child.getTitle());
        return convertView;

    }

    public int getChildrenCount(int groupPosition) {
        int size = 0;
        // A folder with a null children list reports zero child rows.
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

        WikiParent parentModel = parentItem.get(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.wiki_parent_listrow, null);
        }
        TextView folderName = (TextView) convertView.findViewById(R.id.folderName);
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        ImageView arrowMark = (ImageView) convertView.findViewById(R.id.arrowMark);

        // substring(0, 1) needs a non-empty folder name, or it throws.
        String firstChar = parentModel.getFolderName().substring(0, 1).toUpperCase();
        System.out.println("********************first letter**********************************"+firstChar);

        // The colour is keyed on the initial alone, so all folders that start with the same letter
        // share a colour.
        int color = ColorGenerator.MATERIAL.getColor(firstChar);
        // The third argument is the corner radius of the rounded rectangle.
        TextDrawable avatar = TextDrawable.builder().buildRoundRect(firstChar, color, 50);

        folderName.setText(parentModel.getFolderName());
        image.setImageDrawable(avatar);

        // The down arrow shows while expanded and the up arrow while collapsed. Both branches set
        // the image, so a reused row always matches its own group's state.
        if (isExpanded) {
            arrowMark.setImageResource(R.drawable.ic_action_downarrow);
        } else {
            arrowMark.setImageResource(R.drawable.ic_action_uparrow);
        }
        return convertView;
    }


    /**
     * False fits ids that are plain positions, which change whenever the folder list does.
     */
    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
