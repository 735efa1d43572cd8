/*
 * Supplies autocomplete suggestions for template categories. Two private copies of the given list
 * are kept: allItems stays fixed as the search source, and filteredItems holds what is shown,
 * which getCount, getItem and getView read. The Filter matches names against allItems as a
 * case-insensitive substring in performFiltering, then publishResults rebuilds filteredItems from
 * that result and notifies the list. convertResultToString puts a chosen category's name into the
 * text field.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TemplateCategory;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionAdapter extends ArrayAdapter<TemplateCategory> {

    public final Context context;
    public final int layoutResId;
    public final List<TemplateCategory> filteredItems;
    public final List<TemplateCategory> allItems;

    public SearchSuggestionAdapter(Context context, int layoutResId, List<TemplateCategory> items) {
        super(context, layoutResId, items);
        this.context = context;
        this.layoutResId = layoutResId;

        // Both lists are copies made here, so later changes to the caller's list reach neither.
        // ArrayAdapter's own add or remove change the list handed to super, not these two.
        this.filteredItems = new ArrayList<>(items);
        this.allItems = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public TemplateCategory getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (convertView == null) {
                // context must be an Activity; any other Context throws ClassCastException, which
                // the catch below prints.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(layoutResId, parent, false);
            }

            TemplateCategory item = getItem(position);

            TextView textView = view.findViewById(R.id.autoText);
            textView.setText(item.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public String convertResultToString(Object resultValue) {
                return ((TemplateCategory) resultValue).getName();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                ArrayList<TemplateCategory> results = new ArrayList<>();

                // A null constraint leaves values unset and count 0. Otherwise the whole list is
                // scanned: "car" matches "Business Cards" because both sides are lower-cased
                // before the substring test.
                if (constraint != null) {
                    for (TemplateCategory item : allItems) {
                        if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            results.add(item);
                        }
                    }

                    filterResults.values = results;
                    filterResults.count = results.size();
                }

                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Cleared first, so filteredItems ends up holding only this round's outcome.
                filteredItems.clear();

                // With matches, only those are shown. With a non-null constraint that matches
                // nothing, the list stays empty and neither notify method is called.
                if (results != null && results.count > 0) {
                    for (Object object : (List<?>) results.values) {
                        if (object instanceof TemplateCategory) {
                            filteredItems.add((TemplateCategory) object);
                        }
                    }

                    notifyDataSetChanged();
                } else if (constraint == null) {
                    // A null constraint restores the full list and invalidates the data set.
                    filteredItems.addAll(allItems);
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
