/*
 * List adapter for the saved colors: each row is painted with its stored ARGB value and gets a
 * delete button bound to that value.
 */
package org.welsalor.base.widget.color;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.alvanex.base.R;

class ColorListAdapter extends ArrayAdapter<String>{

    final AmbilWarnaDialog picker;

    public ColorListAdapter(AmbilWarnaDialog picker, Context context, int resource,String[]objects) {
        super(context, resource,objects);
        this.picker = picker;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.color_list_item, null);
        TextView color = view.findViewById(R.id.colorView);
        // Entries are the decimal ARGB strings written by saveColor, so parsing them yields the
        // exact int, alpha included.
        Integer colorVal = Integer.valueOf(getItem(position));
        color.setBackgroundColor(colorVal);
        ImageView delete = view.findViewById(R.id.delete);
        // The handler gets this adapter so it can reach the picker and its context.
        delete.setOnClickListener(new DeleteClickListener(this, colorVal));
        return view;
    }
}
