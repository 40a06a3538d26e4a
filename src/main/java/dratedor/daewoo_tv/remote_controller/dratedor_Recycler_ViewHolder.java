/*
 * Holds the views of one inflated row, looked up once so that binding does not search the view
 * tree again. It covers the text and layout of the plain-list variant, plus the text, layout and
 * unfavorite button of the favorites variant.
 */
package dratedor.daewoo_tv.remote_controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class dratedor_Recycler_ViewHolder extends RecyclerView.ViewHolder {

    TextView ic_item;
    RelativeLayout R_layout;
    ImageView unfav;

    RelativeLayout R_layout1;
    TextView ic_item1;

    public dratedor_Recycler_ViewHolder(@NonNull View itemView) {
        super(itemView);
        ic_item = itemView.findViewById(R.id.ic_item);
        R_layout = itemView.findViewById(R.id.R_layout);
        unfav = itemView.findViewById(R.id.unfav);
        R_layout1 = itemView.findViewById(R.id.R_layout1);
        ic_item1 = itemView.findViewById(R.id.ic_item1);

    }
}
