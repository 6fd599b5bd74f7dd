/*
 * Shows a grid of symbols read from a bundled SQLite database and lets the user build text by
 * tapping symbols into an editor, with buttons to copy, clear and delete the last character. A
 * long press saves a symbol to the favourites table. onCreateView binds the views and wires the
 * buttons, then starts LoadSymbolsTask. That task reads the symbols table off the main thread,
 * converts each entry with TextStyles.convertUnicode, and then installs a SymbolAdapter in an
 * 8-column grid with this fragment as its click listener. The history toolbar icon runs
 * LoadFavoritesTask, which builds a favourites dialog, and the other toolbar icon shows a
 * popular-items dialog; both tasks overwrite the shared public fields dbHelper, cursor and dialog.
 */
package com.bridatia.symbols.fragments;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.MainActivity;
import com.bridatia.symbols.R;
import com.bridatia.symbols.model.MenuItem;
import com.bridatia.symbols.model.Moji;

import java.util.ArrayList;
import java.util.Collections;

import adapters.DialogStyleAdapter;
import adapters.SymbolAdapter;

import listeners.CopyClickListener;
import listeners.ClosePopularListener;
import listeners.CloseFavoritesListener;
import listeners.FavoriteClickListener;
import listeners.PopularClickListener;

import utils.StyleDatabaseHelper;
import utils.TextStyles;

/**
 * Implements both SymbolAdapter callback interfaces so the grid can report taps and long presses;
 * LoadSymbolsTask.onPostExecute registers this fragment as the adapter's listener.
 */
public class SymbolsFragment extends androidx.fragment.app.Fragment implements SymbolAdapter.ClickListener, SymbolAdapter.LongClickListener {
    /**
     * symbolList receives the symbol grid; recentList is hidden in onCreateView and this class
     * never shows it again.
     */
    public RecyclerView symbolList,recentList;

    public SymbolAdapter symbolAdapter,extraAdapter;
    /**
     * Replaced with a fresh list by LoadSymbolsTask.doInBackground and handed to the new
     * SymbolAdapter in onPostExecute.
     */
    public ArrayList<Moji> symbols = new ArrayList<>();
    public final ArrayList<Moji> mojiBuffer = new ArrayList<>();
    /**
     * Created in onCreateView, then replaced by a new helper each time either background task
     * runs.
     */
    public StyleDatabaseHelper dbHelper;

    public Toolbar toolbar;
    public Button clearButton;
    public Button copyButton;
    public EditText symbolEditor;
    /**
     * Holds the editor text only while the delete button trims it.
     */
    public String currentText = "";
    public ImageView deleteButton;
    /**
     * Shared by both tasks; each assigns its own query result here and closes it before finishing.
     */
    public Cursor cursor;
    public TextView toolbarTitle;
    /**
     * Holds whichever dialog was built last, popular or favourites; the close listeners are handed
     * this fragment rather than the dialog itself.
     */
    public AlertDialog dialog;
    public ImageView popularButton;
    public ArrayList<MenuItem> popularItems = new ArrayList<>();
    public ImageView historyButton;
    public TextView recentLabel;
    /**
     * Filled by LoadFavoritesTask on the background thread and read, then filtered, on the main
     * thread in its onPostExecute.
     */
    public ArrayList<MenuItem> favoriteItems = new ArrayList<>();
    /**
     * Start index passed to substring when the delete button trims the editor text.
     */
    public static final int ZERO = 0;
    @Override
    public final void onResume() {
        super.onResume();

        MainActivity activity = (MainActivity) getActivity();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflate the menu for this fragment
        inflater.inflate(R.menu.main_symbols, menu);
    }

    /**
     * Views must be bound before LoadSymbolsTask starts, because its onPostExecute writes into
     * symbolList.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_symbols, container, false);

        symbolList = rootView.findViewById(R.id.recyclerList_ft);
        recentList = rootView.findViewById(R.id.recyclerList_recent);
        recentLabel = rootView.findViewById(R.id.recent_label);
        clearButton = rootView.findViewById(R.id.btnClear);
        copyButton = rootView.findViewById(R.id.btnCopy);
        symbolEditor = rootView.findViewById(R.id.editor_symbol);
        deleteButton = rootView.findViewById(R.id.imgDeleteLt);
        dbHelper = new StyleDatabaseHelper(getActivity());
        toolbar = rootView.findViewById(R.id.my_awesome_toolbar);
        // The title and the two icons are looked up inside the toolbar view, not the fragment
        // root.
        toolbarTitle=toolbar.findViewById(R.id.toolbar_title);
        historyButton=toolbar.findViewById(R.id.drawableRight);
    popularButton=toolbar.findViewById(R.id.drawableLeft);
        favoriteItems = new ArrayList<>();
toolbarTitle.setText(R.string.nickname_generator);
        // The recent list and its label stay hidden; the rest of the layout is visible.
        recentList.setVisibility(View.GONE);
        recentLabel.setVisibility(View.GONE);

            // Loads the favourites off the main thread; LoadFavoritesTask.onPostExecute then
            // builds and shows the dialog.
            historyButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    Log.e("SymbolsFragment", "onClick: ");
                    new LoadFavoritesTask().execute();

                }
            });

        // Each tap builds a new list of 27 identical MenuItem entries with the values "1",
        // "popular" and "", then shows them in a dialog.
        popularButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Log.e("SymbolsFragment", "onClick: ");

                FragmentActivity activity = getActivity();
                popularItems=new ArrayList<>();
                ArrayList<MenuItem> dummyData = new ArrayList<>();
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );
                dummyData.add(
                        new MenuItem("1", "popular", "")
                );

                popularItems = dummyData;
                // The dialog uses the popular_alert_dialog layout; its rv list shows the items and
                // its closeDialog icon gets a ClosePopularListener.
                AlertDialog.Builder  builder = new AlertDialog.Builder(activity);

                LayoutInflater inflater = getLayoutInflater();

                // Inflated with no parent because the AlertDialog supplies the container once
                // setView is applied.
                View view = inflater.inflate(R.layout.popular_alert_dialog, null);
                builder.setView(view);

                RecyclerView recyclerView = view.findViewById(R.id.rv);

                ImageView btnCancel = view.findViewById(R.id.closeDialog);


                // creating the adapter instance and setting it to the recycler view.



                DialogStyleAdapter dialogStyleAdapter = new DialogStyleAdapter(popularItems);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                recyclerView.setAdapter(dialogStyleAdapter);
                // Row taps go to a PopularClickListener that is given this fragment; the listener
                // is set before show, so it is in place before any row can be tapped.
                dialogStyleAdapter.listener = new PopularClickListener(SymbolsFragment.this);

                // The created dialog replaces any earlier one in the shared dialog field before it
                // is shown.
                dialog = builder.create();
                btnCancel.setOnClickListener(new ClosePopularListener(SymbolsFragment.this));

                dialog.show();

            }
        });

        // Started after symbolList is bound; the grid stays empty until onPostExecute installs the
        // adapter.
        new LoadSymbolsTask().execute();
        // Copy handling lives in CopyClickListener, which is given this fragment.
        copyButton.setOnClickListener(new CopyClickListener(this));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                symbolEditor.setText("");
            }
        });
        // Removes the last character, so "ab" becomes "a". The isEmpty check stops substring(0,
        // -1) on empty text, which would throw StringIndexOutOfBoundsException.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentText = symbolEditor.getText().toString();

                if (!currentText.isEmpty()) {
                    currentText = currentText.substring(ZERO, currentText.length() - 1);
                    symbolEditor.setText(currentText);
                }

            }
        });


        return rootView;
    }

    /**
     * EditText.append always adds the symbol at the end of the text, whatever the caret position.
     */
    @Override
    public void onSymbolClick(Moji moji) {
        symbolEditor.append(moji.mojiText);
    }

    /**
     * Saves the symbol as a favourite, which the favourites dialog lists.
     */
    @Override
    public void onSymbolLongClick(Moji moji) {
        // createDatabase runs before the write. The moji_id value "symbol" is the value
        // LoadFavoritesTask filters on, so rows saved here appear in this fragment's favourites
        // dialog.
        dbHelper.createDatabase();
        dbHelper.getWritableDatabase().execSQL("INSERT INTO mojifav (moji_id, mojitext) VALUES (?, ?)",
                new Object[]{"symbol", moji.mojiText});
    }


    /**
     * doInBackground fills the symbols field on a worker thread; onPostExecute then binds it to
     * the grid on the main thread.
     */
    public final class LoadSymbolsTask extends AsyncTask<Void, Void, Void> {

        public LoadSymbolsTask() {
        }

        public final void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressLint("Range")
        public final Void doInBackground(Void... param) {
            // When the fragment is detached, loading is skipped, but onPostExecute still runs with
            // whatever list symbols already holds.
            if (getActivity() == null) {
                return null;
            }
            // Builds a new helper, runs createDatabase, then opens and closes the database file
            // read-write before querying through the helper's readable database.
            dbHelper = new StyleDatabaseHelper(getActivity());
            dbHelper.createDatabase();
            dbHelper.database = SQLiteDatabase.openDatabase(dbHelper.context.getDatabasePath("mojiv25.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
            dbHelper.database.close();
            dbHelper.database = dbHelper.getReadableDatabase();
            // Reads every row of the symbols table, taking the id and symbol columns by name.
            cursor = dbHelper.database.rawQuery("SELECT * FROM symbols", null);
            symbols = new ArrayList<>();
            // On an empty table moveToFirst returns false, so the list stays empty and the grid
            // shows nothing.
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                    String symbol = cursor.getString(cursor.getColumnIndex("symbol"));
                    try {
                        // If conversion throws, the row is kept with an empty string, so it still
                        // gets a Moji with its id.
                        symbol = TextStyles.convertUnicode(symbol);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Const", "fromUnicode: err   " + symbol + "    " + e.getMessage());
                        symbol = "";
                    }
                    symbols.add(new Moji(
                            id,
                            symbol,
                            ""

                    ));
                } while (cursor.moveToNext());
            }
            // The cursor and the helper are both closed before control returns to the main thread.
            cursor.close();
            dbHelper.close();
            return null;
        }

        public final void onPostExecute(Void param) {
            super.onPostExecute(param);
            Log.e("SymbolsFragment", "onPostExecute: ");
            symbolAdapter = new SymbolAdapter(symbols);
            // Eight columns per row, so 100 symbols fill 13 rows, with 4 in the last one.
            symbolList.setLayoutManager(new GridLayoutManager(getActivity(), 8));
            symbolList.setHasFixedSize(true);
            symbolList.setAdapter(symbolAdapter);
            // The listener is set after setAdapter; taps reach onSymbolClick and long presses
            // reach onSymbolLongClick.
            symbolAdapter.listener = SymbolsFragment.this;
        }
    }
    /**
     * The loaded rows travel through the favoriteItems field; doInBackground returns null, and
     * onPostExecute reads the field instead of its argument.
     */
    public final class LoadFavoritesTask extends AsyncTask<Void, Void, ArrayList<MenuItem>> {


        public final void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressLint("Range")
        public final ArrayList<MenuItem> doInBackground(Void... param) {
            if (getActivity() != null) {
                dbHelper = new StyleDatabaseHelper(getActivity());
                dbHelper.createDatabase();
                dbHelper.database = SQLiteDatabase.openDatabase(dbHelper.context.getDatabasePath("mojiv25.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                dbHelper.database.close();
                dbHelper.database = dbHelper.getReadableDatabase();
                // Each mojifav row becomes a MenuItem built from its id, moji_id and mojitext
                // columns, in that order.
                cursor = dbHelper.database.rawQuery("SELECT * FROM mojifav ", null);
                favoriteItems = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        favoriteItems.add(new MenuItem(
                                cursor.getString(cursor.getColumnIndex("id")),
                                cursor.getString(cursor.getColumnIndex("moji_id")),
                                cursor.getString(cursor.getColumnIndex("mojitext"))
                        ));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                dbHelper.close();
            }
            return null;
        }

        public final void onPostExecute(ArrayList<MenuItem> result) {
            super.onPostExecute(result);
            // The dialog is built only while the fragment is still attached, since it needs the
            // activity as its context.
            if (getActivity() != null) {
                ArrayList<MenuItem> favorites = new ArrayList<>();
                // Keeps only rows whose mojiId is "symbol", the value that onSymbolLongClick
                // writes.
                for (MenuItem fav : favoriteItems) {
                    if (fav.mojiId.equals("symbol")) {
                        favorites.add(fav);
                    }
                }
                // Reverses the order in which the rows came back; if they come back in insertion
                // order, the most recent favourite is listed first.
                Collections.reverse(favorites);

                FragmentActivity activity = getActivity();

                AlertDialog.Builder aBuilder = new AlertDialog.Builder(activity);

                LayoutInflater layoutInflater = getLayoutInflater();
               // The favourites dialog uses the custom_alert_dialog layout, with the same rv and
               // closeDialog ids as the popular dialog.
               View view = layoutInflater.inflate(R.layout.custom_alert_dialog, null);
                aBuilder.setView(view);
                RecyclerView recyclerView = view.findViewById(R.id.rv);
                ImageView btnCancel = view.findViewById(R.id.closeDialog);
                DialogStyleAdapter dialogStyleAdapter = new DialogStyleAdapter(favorites);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(dialogStyleAdapter);
                // FavoriteClickListener gets the same filtered and reversed list that the adapter
                // shows, so a row's position refers to the same entry in both.
                dialogStyleAdapter.listener = new FavoriteClickListener(SymbolsFragment.this, favorites);
                // Stored in the shared dialog field, replacing any earlier dialog, before it is
                // shown.
                dialog = aBuilder.create();
                btnCancel.setOnClickListener(new CloseFavoritesListener(SymbolsFragment.this));
                dialog.show();
            }
        }
    }
}
