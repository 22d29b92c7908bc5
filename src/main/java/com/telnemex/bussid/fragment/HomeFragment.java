/*
 * Shows the loaded mods on the Home tab as a grid of AllModAdapter cells. The grid is filled once
 * when the view is created, and again whenever showMods is called with a new list.
 */
package com.telnemex.bussid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.bussid.MainActivity;
import com.telnemex.bussid.R;
import com.telnemex.bussid.adapter.AllModAdapter;
import com.telnemex.bussid.model.Bussid;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab: a three-column grid of the mods MainActivity has loaded.
 */
public class HomeFragment extends Fragment {
    /**
     * Null until onCreateView has run, so any showMods call made earlier does nothing.
     */
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root view is the RecyclerView itself, which is why the inflated view can be
        // cast and returned directly.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The fragment must be hosted by MainActivity; the cast fails under any other activity.
        showMods(((MainActivity) requireActivity()).webLists);
        return recyclerView;
    }

    /**
     * Shows the given mods; MainActivity calls it again when the remote data arrives.
     */
    public void showMods(List<Bussid> mods) {
        if (recyclerView != null) {
            // The adapter gets its own copy, so filtering or later changes to the caller's list
            // never reach the other.
            recyclerView.setAdapter(new AllModAdapter(new ArrayList<>(mods), recyclerView.getContext()));
        }
    }
}
