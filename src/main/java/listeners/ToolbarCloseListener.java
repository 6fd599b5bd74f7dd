/*
 * Each tap builds a new LoadSavedTextTask, an inner-class instance tied to this fragment, and
 * starts it with execute().
 */
package listeners;

import android.view.View;

import com.bridatia.symbols.fragments.FancyTextFragment;

/**
 * The fancy text toolbar's right icon: opens the dialog of saved texts.
 */
public class ToolbarCloseListener implements View.OnClickListener {
    public final FancyTextFragment fragment;

    public ToolbarCloseListener(FancyTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.new LoadSavedTextTask().execute();
    }
}
