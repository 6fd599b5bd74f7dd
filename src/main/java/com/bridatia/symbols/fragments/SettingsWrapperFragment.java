/*
 * Hosts the shared settings screen inside this app's layout. onCreateView inflates the wrapper
 * layout, and onViewCreated then builds a SettingsConfig carrying the two support email strings
 * from resources. It passes that config as arguments to a new SettingsFragment placed in
 * frame_container through the child fragment manager.
 */
package com.bridatia.symbols.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bridatia.symbols.R;

import helper.Helpers;

import settings.SettingsConfig;
import settings.SettingsFragment;

@SuppressWarnings("DataFlowIssue")
public class SettingsWrapperFragment extends Fragment {
    public View rootView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context appContext = requireActivity().getApplicationContext();

        Helpers.getSettingsHelper();
        String supportEmail = appContext.getString(R.string.ph_support_email);
        String vipSupportEmail = appContext.getString(R.string.ph_support_email_vip);
        // Arguments are positional: the two emails, then 28 nulls, then true and a final null.
        // Inserting or removing one shifts every later value.
        SettingsConfig config = new SettingsConfig(
                supportEmail,
                vipSupportEmail,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                true, null
        );

        SettingsFragment settingsFragment = new SettingsFragment();
        settingsFragment.setArguments(config.toBundle());
        // Runs on every view creation, so a recreated view gets a new SettingsFragment that
        // replaces the one in frame_container.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, settingsFragment)
                .commit();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        return rootView;
    }
}
