/*
 * Fills spinner rows from a fixed string array: for each position it inflates spinner_layout and
 * sets that layout's item text view to the matching string.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralsaria.samparkasampada.R;

public class SpinnerAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] itemname;

    public SpinnerAdapter(Activity context, String[] spinnerList) {
        super(context,R.layout.spinner_layout, spinnerList);

        this.context=context;
        this.itemname=spinnerList;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        // With a null root, the attach flag has no effect, so the inflated view itself is returned
        // without parent layout params.
        View rowView=inflater.inflate(R.layout.spinner_layout, null,true);
        TextView textView = rowView.findViewById(R.id.item);
        textView.setText(itemname[position]);


        return rowView;

    }

}
