/*
 * Binds a list of strings to rows that hold two variants in one layout, choosing the variant by
 * which activity supplied the context. Tapping either variant opens dratedor_ACGUI with the row's
 * text as the "acname" extra, and the favorites variant also flags Fav_Activity for a reload. The
 * unfavorite button edits the dash-joined favorites string in Prefrence_Data and asks Fav_Activity
 * to rebuild its list.
 */
package dratedor.daewoo_tv.remote_controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class dratedor_Recycler_Adapter extends RecyclerView.Adapter<dratedor_Recycler_ViewHolder> {

    private Context context;
    ArrayList<String> list = new ArrayList<>();
    private Prefrence_Data prefrence_data;

    public dratedor_Recycler_Adapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
        prefrence_data = new Prefrence_Data(context);
    }

    @NonNull
    @Override
    public dratedor_Recycler_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.dratedor_item, parent, false);
        return new dratedor_Recycler_ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull dratedor_Recycler_ViewHolder holder, int position) {
        // Both variants get the same text, and only one is made visible below.
        holder.ic_item.setText(list.get(position));
        holder.ic_item1.setText(list.get(position));
        // Any other context leaves visibility as the layout inflated it.
        if (context instanceof dratedor_Main2Activity) {
            holder.R_layout.setVisibility(View.VISIBLE);
            holder.R_layout1.setVisibility(View.GONE);
        } else if (context instanceof Fav_Activity) {
            holder.R_layout.setVisibility(View.GONE);
            holder.R_layout1.setVisibility(View.VISIBLE);
        }
        // Heights use the width scale (isHigh false), so on a 720-wide screen the row is 684 x 95
        // pixels.
        Utils.setSize(context, holder.R_layout, 1026, 143, false);
        Utils.setSize(context, holder.ic_item1, 927, 143, false);
        Utils.setSize(context, holder.unfav, 260, 82, false);

        holder.R_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, dratedor_ACGUI.class);
                i.putExtra("acname", list.get(position));
                context.startActivity(i);
            }

        });

        holder.R_layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, dratedor_ACGUI.class);
                i.putExtra("acname", list.get(position));
                context.startActivity(i);
                // Makes Fav_Activity rebuild its list when the user returns to it.
                Fav_Activity.isRefresh = true;
            }

        });

        holder.unfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String favorites = prefrence_data.getfav();
                // Removes this entry from the dash-joined string, e.g. "A-B-C". A middle match B
                // gives "A-C", a trailing C is cut to "A-B", a leading A gives "B-C", and a lone
                // entry leaves null. If nothing matches, the string is saved unchanged.
                if (favorites.contains("-" + list.get(position) + "-")) {
                    favorites = favorites.replace("-" + list.get(position) + "-", "-");
                } else if (favorites.endsWith("-" + list.get(position))) {
                    favorites = favorites.substring(0, favorites.length() - list.get(position).length() - 1);
                } else if (favorites.startsWith(list.get(position) + "-")) {
                    favorites = favorites.substring(list.get(position).length() + 1);
                } else if (favorites.equals(list.get(position))) {
                    favorites = null;
                }

                // Saving null clears the stored key, so the favorites screen then shows an empty
                // list.
                prefrence_data.setFav(favorites);

                // Only the favorites screen reloads, rebuilding its list from a fresh read of
                // preferences.
                if (context instanceof Fav_Activity) {
                    ((Fav_Activity) context).LoadAgain();
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    /**
     * Swaps only the reference; the caller must then call notifyDataSetChanged.
     */
    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
