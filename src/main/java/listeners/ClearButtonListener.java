/*
 * Empties the fragment's contentInput on every click; the fragment reference is held for as long
 * as the listener lives.
 */
package listeners;

import android.view.View;

import com.bridatia.symbols.fragments.FancyTextFragment;

/**
 * Empties the fancy text input.
 */
public class ClearButtonListener implements View.OnClickListener {
    public final FancyTextFragment fragment;

    public ClearButtonListener(FancyTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.contentInput.setText("");
    }
}
