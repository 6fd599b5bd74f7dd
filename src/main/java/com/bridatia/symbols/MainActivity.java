/*
 * Hosts the four screens under a bottom navigation: each selected item builds a fresh fragment
 * that replaces whatever sits in fragment_container. Any id not matched falls through to
 * SymbolsFragment, which is also the screen shown on first start.
 */
package com.bridatia.symbols;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bridatia.symbols.fragments.AestheticFragment;
import com.bridatia.symbols.fragments.FancyTextFragment;
import com.bridatia.symbols.fragments.SettingsWrapperFragment;
import com.bridatia.symbols.fragments.SymbolsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The start: a bottom navigation that puts one of the four screens into the container.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.bottom_nav);
        navigation.setOnItemSelectedListener(item -> show(item.getItemId()));
        // Only on a fresh start; after recreation the fragment manager restores the shown fragment
        // itself, and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            show(R.id.nav_symbols);
        }
    }

    private boolean show(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_fancy) {
            fragment = new FancyTextFragment();
        } else if (itemId == R.id.nav_aesthetic) {
            fragment = new AestheticFragment();
        } else if (itemId == R.id.nav_settings) {
            fragment = new SettingsWrapperFragment();
        } else {
            fragment = new SymbolsFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // True tells the navigation view to mark the tapped item as selected.
        return true;
    }
}
