/*
 * Asserts nothing: it boots the app, waits for the symbol grid's adapter, prints the visible texts
 * from the view tree, then draws the decor view into a bitmap saved as PNG.
 */
package com.bridatia.symbols;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridatia.symbols.fragments.SymbolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (not part of the suite): `mvn -q test -Dtest=Start`. Prints the
 * texts of the first screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = Ui.start();
        SymbolsFragment symbols = (SymbolsFragment) Ui.screen(activity);
        // The grid's adapter arrives after background work, and printing earlier would miss the
        // symbols.
        Ui.until(() -> symbols.symbolAdapter != null);
        View root = activity.getWindow().getDecorView();
        print(root);
        // With the qualifiers at 360x640 dp and xhdpi (2 px per dp) the screen is 720x1280 pixels;
        // the bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets; Buttons and EditTexts are TextViews, so
            // their labels and contents print too.
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
