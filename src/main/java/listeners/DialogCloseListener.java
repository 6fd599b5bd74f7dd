/*
 * Dismisses the fragment's styleDialog, the same field DialogStyleClickListener dismisses after a
 * copy; the field is read at click time.
 */
package listeners;

import android.view.View;

import com.bridatia.symbols.fragments.FancyTextFragment;

/**
 * Closes the dialog of saved texts.
 */
public class DialogCloseListener implements View.OnClickListener {
    public final FancyTextFragment fragment;

    public DialogCloseListener(FancyTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.styleDialog.dismiss();
    }
}
