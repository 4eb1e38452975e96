package com.quarevio.rhino.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.quarevio.rhino.R;
import com.quarevio.rhino.model.ArticleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for article names with a case-insensitive substring filter. {@code articles} is the list
 * currently shown, and every filter pass runs against mStringFilterList.
 */
public class ArticleAdapter extends BaseAdapter implements Filterable {
    private final Activity context;
    private List<ArticleModel> articles;

    public ArticleAdapter(Activity context, List<ArticleModel> articles) {
        this.context = context;
        this.articles = articles;
        // Both fields start as the same list. Filtering only replaces articles, so
        // mStringFilterList keeps the full set for later passes.
        mStringFilterList = articles;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int location) {
        return articles.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.wikichild_listrow, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.name);
        ArticleModel article = articles.get(position);
        txtTitle.setText(article.getArticle_name());

        return rowView;
    }


    private List<ArticleModel> mStringFilterList;
    private ValueFilter valueFilter;

    /**
     * The filter is created on first request and the same instance is returned afterwards.
     */
    public Filter getFilter() {
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint returns the full list itself rather than copies.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<ArticleModel> filterList = new ArrayList<ArticleModel>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    // Both sides are upper-cased, so "net" matches "Network Setup".
                    if ((mStringFilterList.get(i).getArticle_name().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {
                        // A match becomes a new model carrying only id, name, category and folder.
                        ArticleModel article = new ArticleModel();
                        article.setArticle_id(mStringFilterList.get(i).getArticle_id());
                        article.setArticle_name(mStringFilterList.get(i).getArticle_name());
                        article.setCategory(mStringFilterList.get(i).getCategory());
                        article.setFolder(mStringFilterList.get(i).getFolder());
                        filterList.add(article);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mStringFilterList.size();
                results.values = mStringFilterList;
            }
            return results;
        }


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // getCount, getItem and getView read articles, so they follow the filtered list
            // from here on.
            articles = (List<ArticleModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
