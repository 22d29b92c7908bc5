/*
 * Lists mods in a RecyclerView grid and narrows them by title as the user searches, from the list
 * handed to the constructor. The adapter keeps two lists: allMods, which stays the full list, and
 * mods, which is what the grid shows. The filter builds a fresh list from allMods on each query,
 * and publishResults swaps it into mods. Tapping a cell goes through openMod, which writes the mod
 * into MainActivity's static fields before starting DetailModActivity, and that screen reads them.
 */
package com.telnemex.bussid.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telnemex.bussid.DetailModActivity;
import com.telnemex.bussid.MainActivity;
import com.telnemex.bussid.R;
import com.telnemex.bussid.model.Bussid;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Grid cells of mods: the mod's image and title. Tapping a cell opens the mod's detail screen. The
 * filter keeps the mods whose title contains the typed text, ignoring case.
 */
public class AllModAdapter extends RecyclerView.Adapter<AllModAdapter.ViewHolder> implements Filterable {
    /**
     * The search source; the filter only reads it and never changes it, so clearing a query can
     * always bring back every mod.
     */
    private final ArrayList<Bussid> allMods;
    /**
     * The list the grid shows and getItemCount counts; it starts as the very same list as allMods
     * and is replaced, not edited, by each filter result.
     */
    private ArrayList<Bussid> mods;
    private final Context context;

    public AllModAdapter(ArrayList<Bussid> mods, Context context) {
        this.allMods = mods;
        this.mods = mods;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mod, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final for the click listener, which is set again on every bind because
        // recycled holders would otherwise keep an earlier mod's listener.
        final Bussid mod = mods.get(position);
        holder.txtTitle.setText(mod.getTitle_bus());
        Glide.with(context).load(mod.getImage_bus()).into(holder.imgMod);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMod(context, mod);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mods.size();
    }

    /**
     * Copies the mod into MainActivity's static fields, as MainActivity.OPENMOD does, keeps it as
     * POSFAVORITE and starts DetailModActivity.
     */
    public static void openMod(Context context, Bussid mod) {
        // These fields must be set before startActivity, because DetailModActivity reads them in
        // onCreate and the download buttons read them later.
        MainActivity.IMAGE_URL = mod.getImage_bus();
        MainActivity.TITLE_MOD = mod.getTitle_bus();
        MainActivity.CATEGORY_MOD = mod.getCategory_bus();
        MainActivity.URL_MOD = mod.getUrl_bus();
        MainActivity.URL_LIVERY = mod.getUrl_livery();
        // Replacing POSFAVORITE makes the last opened mod the featured one the next time the
        // Favorites tab runs showFavorite.
        MainActivity.POSFAVORITE = mod;
        context.startActivity(new Intent(context, DetailModActivity.class));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Locale.ROOT keeps lower-casing the same on every device locale; a query of
                // "VOLVO" becomes "volvo" and matches a title such as "Volvo B9R", while an empty
                // query matches every mod.
                String query = text.toString().toLowerCase(Locale.ROOT);
                ArrayList<Bussid> found = new ArrayList<>();
                // Filter runs this on a worker thread, so it only reads allMods and builds a new
                // list rather than touching mods.
                for (Bussid mod : allMods) {
                    if (mod.getTitle_bus().toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(mod);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence text, FilterResults results) {
                // Back on the main thread, the new list replaces mods wholesale and the whole grid
                // is redrawn.
                mods = (ArrayList<Bussid>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgMod;
        final TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            imgMod = itemView.findViewById(R.id.imgMod);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
