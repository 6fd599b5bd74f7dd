/*
 * Reads the input's current text at click time and hands it to the fragment's generateStyledTexts,
 * which builds the list of styled versions from it.
 */
package listeners;

import android.view.View;

import com.bridatia.symbols.fragments.FancyTextFragment;

/**
 * Lists the input text in every style.
 */
public class GenerateButtonListener implements View.OnClickListener {
    public final FancyTextFragment fragment;
    public final int mode;

    public GenerateButtonListener(FancyTextFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        fragment.generateStyledTexts(fragment.contentInput.getText().toString());
    }
}
