/*
 * Puts the shipped database file in place and then opens it through SQLiteOpenHelper at version 1.
 * createDatabase must run before the first getReadableDatabase or getWritableDatabase call:
 * otherwise the helper creates an empty database at that path, onCreate adds no tables, and the
 * existence check keeps skipping the copy from then on.
 */
package utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens mojiv25.db, the database shipped in the assets (tables moji, symbols and mojifav).
 */
public class StyleDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "mojiv25.db";

    public final Context context;
    public SQLiteDatabase database;

    public StyleDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /**
     * Copies the database from the assets to the app's database folder when it is not there yet.
     */
    public void createDatabase() {
        File file = context.getDatabasePath(DATABASE_NAME);
        if (file.exists()) {
            return;
        }
        // The databases folder may not exist yet on first run, and the output stream could not be
        // opened without it.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Wrapped as unchecked so callers need no try block; the cause keeps the original
            // IOException.
            throw new IllegalStateException("Cannot copy " + DATABASE_NAME, e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
