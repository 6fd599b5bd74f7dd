package settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * STAND-IN for the outside settings-screen library's screen: it lists the two support addresses
 * from its arguments (SettingsConfig.toBundle()); a tap on one writes an e-mail to it.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (String key : new String[]{SettingsConfig.SUPPORT_EMAIL, SettingsConfig.VIP_SUPPORT_EMAIL}) {
            String address = requireArguments().getString(key);
            TextView row = new TextView(requireContext());
            row.setText(address);
            row.setTextSize(18);
            row.setPadding(48, 48, 48, 48);
            row.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address))));
            layout.addView(row);
        }
        return layout;
    }
}
