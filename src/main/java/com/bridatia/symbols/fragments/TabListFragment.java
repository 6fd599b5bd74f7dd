/*
 * Builds one page of the Aesthetic screen in code: a RecyclerView with a linear layout whose
 * SymbolAdapter shows only the mojis whose category equals this page's, where a tap copies the
 * moji's text to the clipboard. The whole list travels in the arguments Bundle as a Serializable,
 * which is why Moji implements Serializable, and each page filters it again whenever its view is
 * created.
 */
package com.bridatia.symbols.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.model.Moji;

import java.util.ArrayList;

import adapters.SymbolAdapter;

/**
 * One page of the Aesthetic screen: the mojis of its category; a tap copies one.
 */
public class TabListFragment extends Fragment implements SymbolAdapter.ClickListener {
    private static final String ARG_CATEGORY = "category";
    private static final String ARG_MOJIS = "mojis";

    public static TabListFragment newInstance(String title, String category, ArrayList<Moji> mojis) {
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        args.putSerializable(ARG_MOJIS, mojis);
        TabListFragment fragment = new TabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String category = requireArguments().getString(ARG_CATEGORY);
        ArrayList<Moji> mine = new ArrayList<>();
        // The arguments outlive view recreation, so the filter always starts from the full list.
        // equals is called on the category argument, so it must not be null; a moji whose mojiCat
        // is null simply never matches.
        for (Moji moji : (ArrayList<Moji>) requireArguments().getSerializable(ARG_MOJIS)) {
            if (category.equals(moji.mojiCat)) {
                mine.add(moji);
            }
        }
        SymbolAdapter adapter = new SymbolAdapter(mine);
        adapter.listener = this;
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onSymbolClick(Moji moji) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", moji.mojiText));
    }
}
