package com.telnemex.bussid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telnemex.bussid.DetailModActivity;
import com.telnemex.bussid.MainActivity;
import com.telnemex.bussid.R;
import com.telnemex.bussid.adapter.AllModAdapter;
import com.telnemex.bussid.model.Bussid;

/**
 * The Favorites tab: the featured mod in MainActivity.POSFAVORITE; tapping it opens its detail.
 */
public class FavoritesFragment extends Fragment {
    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mod_info, container, false);
        showFavorite();
        return view;
    }

    /**
     * Shows POSFAVORITE once it is set; MainActivity calls it again when the remote data arrives.
     */
    public void showFavorite() {
        final Bussid mod = MainActivity.POSFAVORITE;
        if (view != null && mod != null) {
            DetailModActivity.show(view, mod.getImage_bus(), mod.getTitle_bus(), mod.getCategory_bus());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    AllModAdapter.openMod(clicked.getContext(), mod);
                }
            });
        }
    }
}
