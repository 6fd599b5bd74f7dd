/*
 * Shared by the UI tests: start() yields a resumed MainActivity, and the readers idle the main
 * looper first so clicks and posted work have landed. until() polls for work on other threads;
 * saved() and save() use the app's database file directly.
 */
package com.bridatia.symbols;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the UI tests: start the app, wait for its tasks, tap, read back. */
final class Ui {
    private Ui() {
    }

    static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // whatever it posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens a bottom-navigation item and returns the screen it shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T open(MainActivity activity, int itemId) {
        activity.findViewById(itemId).performClick();
        idle();
        // The cast is unchecked, so a wrong type argument fails only where the caller assigns the
        // result.
        return (T) screen(activity);
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while AsyncTasks work on their threads. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 2000 rounds of a 5 ms sleep, about 10 seconds plus idle time; the final check
        // reads the condition again, so a success on the last round passes.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        idle();
        // Null for a row that is not laid out, such as one off screen, which ends in a
        // NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String clipboard(Context context) {
        // getPrimaryClip() is null when nothing was copied, so this throws rather than returning
        // text.
        return context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The mojifav rows as "moji_id:mojitext", oldest first. */
    static List<String> saved(Context context) {
        List<String> rows = new ArrayList<>();
        // Flags 0 opens the database read-write.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("mojiv25.db").getPath(), null, 0);
             Cursor cursor = db.rawQuery("SELECT moji_id, mojitext FROM mojifav ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + ":" + cursor.getString(1));
            }
        }
        return rows;
    }

    static void save(Context context, String mojiId, String text) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("mojiv25.db").getPath(), null, 0)) {
            db.execSQL("INSERT INTO mojifav (moji_id, mojitext) VALUES (?, ?)", new Object[]{mojiId, text});
        }
    }
}
