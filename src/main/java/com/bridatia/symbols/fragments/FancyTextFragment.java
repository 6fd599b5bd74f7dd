/*
 * Builds the fancy-text screen: a list of style rows, a text field and buttons, and a dialog that
 * lists copied texts read back from a SQLite table. onCreateView wires the views and shows a fixed
 * set of sample rows. generateStyledTexts later replaces them with the user's input run through
 * every converter in TextStyles. Tapping a row goes to onStyleClick, which copies the text and
 * inserts it into the mojifav table tagged "fancy". LoadSavedTextTask reads that table on a worker
 * thread and, back on the UI thread, shows only the "fancy" rows, newest-read first, in an
 * AlertDialog.
 */
package com.bridatia.symbols.fragments;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.R;
import com.bridatia.symbols.model.MenuItem;

import java.util.ArrayList;
import java.util.Collections;

import adapters.DialogStyleAdapter;
import adapters.StyleAdapter;

import listeners.ClearButtonListener;
import listeners.DialogCloseListener;
import listeners.DialogStyleClickListener;
import listeners.GenerateButtonListener;
import listeners.ToolbarCloseListener;

import utils.StyleConstants;
import utils.StyleDatabaseHelper;
import utils.TextStyles;

/**
 * Fragment that owns the style list and is its own row-click callback through
 * StyleAdapter.StyleClickListener, so showMenuItems can register it directly. Its view fields,
 * lists and database helper are public and mutable, and the listener objects built in onCreateView
 * are handed the fragment itself, so any of that state may be read or changed outside this class
 * once the view exists.
 */
public class FancyTextFragment extends Fragment implements StyleAdapter.StyleClickListener {

    /**
     * Mode value passed to GenerateButtonListener in onCreateView; nothing else in this class
     * reads it.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * View references filled in onCreateView; they stay null until it has run, so any use of them
     * before the view is inflated throws.
     */
    public ViewGroup toolbar;
    public TextView titleView;
    public ImageView closeButton;
    /**
     * Input box the user types into; the generate and clear listeners receive the fragment and can
     * reach it through this public field.
     */
    public EditText contentInput;
    public Button clearButton, generateButton;

    public RecyclerView recyclerView;
    /**
     * Rows shown in the main list. Both onCreateView and generateStyledTexts assign a new list
     * here instead of clearing the old one, so an adapter made earlier keeps pointing at the old
     * list until showMenuItems is called again.
     */
    public ArrayList<MenuItem> menuItems = new ArrayList<>();
    /**
     * Every row of mojifav, filled by LoadSavedTextTask on its worker thread and read in
     * onPostExecute; AsyncTask makes the worker's writes visible there, but not to code on other
     * threads.
     */
    public ArrayList<MenuItem> savedItems = new ArrayList<>();
    /**
     * Adapter for the main list; showMenuItems makes a new one on every call, so a reference held
     * elsewhere can go stale.
     */
    public StyleAdapter styleAdapter;
    public String query = "";


    /**
     * Helper over the style database; onCreateView creates one and LoadSavedTextTask replaces it
     * with a fresh instance, so onStyleClick uses whichever was assigned last.
     */
    public StyleDatabaseHelper databaseHelper;
    /**
     * Cursor over mojifav kept as a field; LoadSavedTextTask closes it before returning, so it is
     * never valid once the task's background step ends.
     */
    public Cursor savedCursor;
    /**
     * Dialog created by LoadSavedTextTask.onPostExecute and kept here so code given the fragment,
     * such as DialogCloseListener, can reach the dialog that is showing.
     */
    public AlertDialog styleDialog;

    // Required empty public constructor
    public FancyTextFragment() {

    }

    /**
     * Inflates the layout, binds views, sets the toolbar title and close action, shows the default
     * sample rows and attaches the clear and generate listeners. The order matters: showMenuItems
     * needs recyclerView already bound, and the button listeners need their buttons found first,
     * or the calls throw on null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fancy_text, container, false);

        // Created before any click can reach onStyleClick, which writes through this helper.
        databaseHelper = new StyleDatabaseHelper(getActivity());

        recyclerView = view.findViewById(R.id.recyclerList_ft);
        clearButton = view.findViewById(R.id.btnClear);
        generateButton = view.findViewById(R.id.btnGenerate);
        contentInput = view.findViewById(R.id.edtContent);

        // Title and close views are looked up inside the toolbar view rather than the whole
        // layout, so their ids only need to be unique within the toolbar.
        toolbar = view.findViewById(R.id.my_awesome_toolbar);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        closeButton = toolbar.findViewById(R.id.drawableRight);
        titleView.setText(R.string.fancy_text);
        // The listener receives the fragment, so what closing does is decided there and not here.
        closeButton.setOnClickListener(new ToolbarCloseListener(this));


        // requireContext throws IllegalStateException if the fragment is not attached; inside
        // onCreateView it is attached, so the string lookups below are reliable.
        Context context = requireContext();

        // Starts a new list instead of reusing the field's initial one, so calling onCreateView
        // again, for example after a view recreation, does not append a second set of rows.
        menuItems = new ArrayList<>();
        // Each default row has id "1", a localized style name from resources and a literal sample
        // string stored as is; no conversion runs on these, they are shown exactly as written
        // until the user generates text.
        menuItems.add(new MenuItem("1", context.getString(R.string.upside_down), "\u025f\u0250n\u0254\u028e \u0287\u01ddx\u0287 s\u028e\u026fbols d\u0279\u01dd\u028c\u0131\u01dd\u028d \u0287\u01ddx\u0287"));
        menuItems.add(new MenuItem("1", context.getString(R.string.small_caps), "\u0493\u1d00\u0274\u1d04\u028f \u1d1b\u1d07x\u1d1b s\u028f\u1d0d\u0299\u1d0f\u029fs \u1d18\u0280\u1d07\u1d20\u026a\u1d07\u1d21 \u1d1b\u1d07x\u1d1bt"));
        menuItems.add(new MenuItem("1", context.getString(R.string.currency), "\u20a3\u20b3\u20a6\u20b5\u024e \u20ae\u0246\u04fe\u20ae \u20b4\u024e\u20a5\u0e3f\u00d8\u2c60\u20b4 \u20b1\u2c64\u0246V\u0142\u0246\u20a9 \u20ae\u0246\u04fe\u20ae"));
        menuItems.add(new MenuItem("1", context.getString(R.string.double_struck), "\ud835\udd3d\ud835\udd52\ud835\udd5f\ud835\udd54\ud835\udd6a \ud835\udd4b\ud835\udd56\ud835\udd69\ud835\udd65 \ud835\udd4a\ud835\udd6a\ud835\udd5e\ud835\udd53\ud835\udd60\ud835\udd5d\ud835\udd64 \u2119\ud835\udd63\ud835\udd56\ud835\udd67\ud835\udd5a\ud835\udd56\ud835\udd68 \ud835\udd4b\ud835\udd56\ud835\udd69\ud835\udd65"));
        menuItems.add(new MenuItem("1", context.getString(R.string.invisible_ink), "F\u0489a\u0489n\u0489c\u0489y\u0489 T\u0489e\u0489x\u0489t\u0489 S\u0489y\u0489m\u0489b\u0489o\u0489l\u0489s\u0489 P\u0489r\u0489e\u0489v\u0489i\u0489e\u0489w\u0489 T\u0489e\u0489x\u0489t\u0489"));
        menuItems.add(new MenuItem("1", context.getString(R.string.emoji), "\ud83c\udf8f\ud83c\udd70\ud83c\udfb5\ud83c\udf1c\ud83c\udf78  \ud83c\udf34\ud83c\udf97\u274e\ud83c\udf34  \ud83d\udcb2\ud83c\udf78\u303d\ufe0f\ud83c\udd71\u26bd\ud83d\udc62\ud83d\udcb2  \ud83c\udd7f\ufe0f\ud83c\udf31\ud83c\udf97\u2705\ud83c\udf90\ud83c\udf97\ud83d\udd31  \ud83c\udf34\ud83c\udf97\u274e\ud83c\udf34"));
        menuItems.add(new MenuItem("1", context.getString(R.string.monospace), "\ud835\ude75\ud835\ude8a\ud835\ude97\ud835\ude8c\ud835\udea2 \ud835\ude83\ud835\ude8e\ud835\udea1\ud835\ude9d \ud835\ude82\ud835\udea2\ud835\ude96\ud835\ude8b\ud835\ude98\ud835\ude95\ud835\ude9c \ud835\ude7f\ud835\ude9b\ud835\ude8e\ud835\ude9f\ud835\ude92\ud835\ude8e\ud835\udea0 \ud835\ude83\ud835\ude8e\ud835\udea1\ud835\ude9d"));
        menuItems.add(new MenuItem("1", context.getString(R.string.bubble), "\u24bb\u24d0\u24dd\u24d2\u24e8 \u24c9\u24d4\u24e7\u24e3 \u24c8\u24e8\u24dc\u24d1\u24de\u24db\u24e2 \u24c5\u24e1\u24d4\u24e5\u24d8\u24d4\u24e6 \u24c9\u24d4\u24e7\u24e3"));
        menuItems.add(new MenuItem("1", context.getString(R.string.antrophobia), "f\u03b1\u0438\u00a2\u0443 \u0442\u0454\u03c7\u0442 \u0455\u0443\u043c\u0432\u03c3\u2113\u0455 \u03c1\u044f\u0454\u03bd\u03b9\u0454\u03c9 \u0442\u0454\u03c7\u0442"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fraktur), "\ud835\udd09\ud835\udd1e\ud835\udd2b\ud835\udd20\ud835\udd36 \ud835\udd17\ud835\udd22\ud835\udd35\ud835\udd31 \ud835\udd16\ud835\udd36\ud835\udd2a\ud835\udd1f\ud835\udd2c\ud835\udd29\ud835\udd30 \ud835\udd13\ud835\udd2f\ud835\udd22\ud835\udd33\ud835\udd26\ud835\udd22\ud835\udd34 \ud835\udd17\ud835\udd22\ud835\udd35\ud835\udd31"));
        menuItems.add(new MenuItem("1", context.getString(R.string.bold_fraktur), "\ud835\udd71\ud835\udd86\ud835\udd93\ud835\udd88\ud835\udd9e \ud835\udd7f\ud835\udd8a\ud835\udd9d\ud835\udd99 \ud835\udd7e\ud835\udd9e\ud835\udd92\ud835\udd87\ud835\udd94\ud835\udd91\ud835\udd98 \ud835\udd7b\ud835\udd97\ud835\udd8a\ud835\udd9b\ud835\udd8e\ud835\udd8a\ud835\udd9c \ud835\udd7f\ud835\udd8a\ud835\udd9d\ud835\udd99"));
        menuItems.add(new MenuItem("1", context.getString(R.string.black_bubble), "\ud83c\udd55\ud83c\udd50\ud83c\udd5d\ud83c\udd52\ud83c\udd68 \ud83c\udd63\ud83c\udd54\ud83c\udd67\ud83c\udd63 \ud83c\udd62\ud83c\udd68\ud83c\udd5c\ud83c\udd51\ud83c\udd5e\ud83c\udd5b\ud83c\udd62 \ud83c\udd5f\ud83c\udd61\ud83c\udd54\ud83c\udd65\ud83c\udd58\ud83c\udd54\ud83c\udd66 \ud83c\udd63\ud83c\udd54\ud83c\udd67\ud83c\udd63"));
        menuItems.add(new MenuItem("1", context.getString(R.string.hand_writing), "\ud835\udc39\ud835\udcb6\ud835\udcc3\ud835\udcb8\ud835\udcce \ud835\udcaf\ud835\udc52\ud835\udccd\ud835\udcc9 \ud835\udcae\ud835\udcce\ud835\udcc2\ud835\udcb7\ud835\udc5c\ud835\udcc1\ud835\udcc8 \ud835\udcab\ud835\udcc7\ud835\udc52\ud835\udccb\ud835\udcbe\ud835\udc52\ud835\udccc \ud835\udcaf\ud835\udc52\ud835\udccd\ud835\udcc9"));
        menuItems.add(new MenuItem("1", context.getString(R.string.black_square), "\ud83c\udd75\ud83c\udd70\ud83c\udd7d\ud83c\udd72\ud83c\udd88 \ud83c\udd83\ud83c\udd74\ud83c\udd87\ud83c\udd83 \ud83c\udd82\ud83c\udd88\ud83c\udd7c\ud83c\udd71\ud83c\udd7e\ud83c\udd7b\ud83c\udd82 \ud83c\udd7f\ud83c\udd81\ud83c\udd74\ud83c\udd85\ud83c\udd78\ud83c\udd74\ud83c\udd86 \ud83c\udd83\ud83c\udd74\ud83c\udd87\ud83c\udd83"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_1), "\u0493\u03b1\u03b7c\u04af \u0442\u03b5x\u0442 s\u04af\u043c\u0432\u03c3\u2113s \u03c1\u044f\u03b5v\u03b9\u03b5\u03c9 \u0442\u03b5x\u0442"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_2), "\u5343\u5342\u51e0\u531a\u311a \u3112\u4e47\u4e42\u3112 \u4e02\u311a\u722a\u4e43\u3116\u3125\u4e02 \u5369\u5c3a\u4e47\u142f\u4e28\u4e47\u5c71 \u3112\u4e47\u4e42\u3112"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_3), "\u0166\u0102\u0143\u010c\u0176 \u0164\u0114\u0416\u0164 \u015a\u0176\u041c\u03b2\u0150\u0139\u015a \u0420\u0154\u0114V\u0128\u0114\u0174 \u0164\u0114\u0416\u0164"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_4), "f\u13aa\u13c1\u13df\u13bd \u13c6\u13acx\u13c6 s\u13bdmb\u13be\u13des \u13e2\u13d2\u13ac\u13c9\u13a5\u13ac\u13b3 \u13c6\u13acx\u13c6"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_5), "\u13a6\u13d7\u13c1\u1348\u13a9 \u13d6\u13cb\u1300\u13d6 \u13d5\u13a9\u13b7\u13f0\u13a7\u13dd\u13d5 \u13ae\u13d2\u13cb\u13c9\u13a5\u13cb\u13c7 \u13d6\u13cb\u1300\u13d6"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_6), "\u025f\u0250n\u0254\u028e \u0287\u01ddx\u0287 s\u028e\u026fbo\u05dfs d\u0279\u01dd\u028c!\u01dd\u028d \u0287\u01ddx\u0287"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_7), "\u20a3\u0394\u0147\u0106\u00a5 \u0166\u20ac\u0416\u0166 \u015e\u00a5\u039c\u03b2\u00d8\u0141\u015e \u01a4\u0158\u20acV\u0197\u20ac\u0174 \u0166\u20ac\u0416\u0166"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_8), "\u0192\u03b1\u0273\u0aee\u10e7 \u01ad\u03b5\u05d0\u01ad \u0e23\u10e7\u0271\u0253\u03c3\u2113\u0e23 \u03c1\u0ae8\u03b5\u0475\u0e40\u03b5\u03c9 \u01ad\u03b5\u05d0\u01ad"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_9), "\u15b4\u15e9\u144e\u1455\u01b3 \u4e05\u15f4\u166d\u4e05 \u1515\u01b3\u15f0\u15f7\u15dd\u14aa\u1515 \u146d\u1587\u15f4\u142f\u13a5\u15f4\u15ef \u4e05\u15f4\u166d\u4e05"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_10), "\u0166\u0e04\u0e20\u03c2\u05d0 t\u0454\u05e5t \u0e23\u05d0\u0e53\u0e52\u0e4fl\u0e23 \u05e7\u0433\u0454\u05e9\u0e40\u0454\u0e2c t\u0454\u05e5t"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_11), "\u0493ancy \u0442e\u0445\u0442 \u0455y\u043c\u0432ol\u0455 prev\u03b9ew \u0442e\u0445\u0442"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_12), "\ud83c\uddeb\u200b\ud83c\udde6\u200b\ud83c\uddf3\u200b\ud83c\udde8\u200b\ud83c\uddfe\u200b \ud83c\uddf9\u200b\ud83c\uddea\u200b\ud83c\uddfd\u200b\ud83c\uddf9\u200b \ud83c\uddf8\u200b\ud83c\uddfe\u200b\ud83c\uddf2\u200b\ud83c\udde7\u200b\ud83c\uddf4\u200b\ud83c\uddf1\u200b\ud83c\uddf8\u200b \ud83c\uddf5\u200b\ud83c\uddf7\u200b\ud83c\uddea\u200b\ud83c\uddfb\u200b\ud83c\uddee\u200b\ud83c\uddea\u200b\ud83c\uddfc\u200b \ud83c\uddf9\u200b\ud83c\uddea\u200b\ud83c\uddfd\u200b\ud83c\uddf9\u200b"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_13), "\u0192\u00e5\u00f1\u00e7\u00ff \u021b\u00a3\u00d7\u021b \u00a7\u00ff\u0271\u03b2\u00a4\u023d\u00a7 \u05e7\u0211\u00a3\u221a\u020b\u00a3\u03a8 \u021b\u00a3\u00d7\u021b"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_14), "\u0192\u0105\u0272\u023c\u00a5 \u0163\u20ac\u0436\u0163 $\u00a5\u028d\u03b2\u0e4f\u2113$ \u03c1\u044f\u20ac\u02c5\u0268\u20ac\u03ce \u0163\u20ac\u0436\u0163"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_15), "f\u10db\u1fc6\u10d4\u10e7 \u0f53\u10de\u10ef\u0f53 \u10f0\u10e7\u10dd\u10e9\u00f5l\u10f0 \u03c1\u0393\u10de\u1f57\u1f36\u10dew \u0f53\u10de\u10ef\u0f53"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_16), "\u0191\u00c3\u0147\u010c\u040e \u0164\u1eb8\u0416\u0164 \u015c\u040e\u03fb\u03b2\u1ed6\u0139\u015c \u01a4\u0158\u1eb8\u03cb\u012e\u1eb8\u0174 \u0164\u1eb8\u0416\u0164"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_17), "\u15b4\u15c5\u1609\u1464\u15bb \u15b6\u164d\u166d\u15b6 S\u15bb\u1662\u1658\u14ce\u14aaS \u157f\u1587\u164d\u143b\u14ff\u164d\u164e \u15b6\u164d\u166d\u15b6"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_18), "\u0493ancy \u0442e\u0445\u0442 \u0455y\u043c\u0432ol\u0455 prev\u03b9ew \u0442e\u0445\u0442"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_19), "f\u03b1nc\u0447 t\u0454\u0445t \u0455\u0447m\u0432\u03c3l\u0455 pr\u0454v\u00ed\u0454w t\u0454\u0445t"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_20), "\u0493\u03ac\u03ae\u03c2\u0447 \u0163\u03adx\u0163 \u015f\u0447\u043c\u0432\u03cc\u013b\u015f \u03c1\u0155\u03ad\u03bd\u03af\u03ad\u03ce \u0163\u03adx\u0163"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_21), "\ua118\ua2eb\ua079\ua3f8\ua41f \ua4c5\ua35f\ua1d3\ua4c5 \ua31a\ua41f\ua052\ua0c3\ua182\ua492\ua31a \ua263\ua493\ua35f\ua3dd\ua091\ua35f\ua150 \ua4c5\ua35f\ua1d3\ua4c5"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_22), "\u0192\u0414\u0418\u2102\u0423 \u271e\u018e\u2718\u271e \u01a7\u0423\u2133\u13f0\u00f8\u2113\u01a7 \u03c1\u042f\u018e\u03d1\u00ee\u018e\u13d4 \u271e\u018e\u2718\u271e"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_23), "F\u0414\u0418C\u0423 \u0393\u039e\u0416\u0393 S\u0423M\u0411\u0424LS P\u042f\u039eVI\u039e\u0429 \u0393\u039e\u0416\u0393"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_24), "\u0284\u01df\u057c\u0188\u028f \u13c6\u025bx\u13c6 \u0586\u028f\u028d\u026e\u0585\u029f\u0586 \u0584\u0280\u025b\u028b\u0268\u025b\u0561 \u13c6\u025bx\u13c6"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_25), "\u0192\u0251\u0572\u03f2\u057e \u0535\u04bd\u00d7\u0535 \u054f\u057e\u028d\u048d\u0585\u04c0\u054f \u0539\u027e\u04bd\u0475\u00ed\u04bd\u0561 \u0535\u04bd\u00d7\u0535"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_26), "\ua387\ua34f\ua224\ua253\ua329 \ua4c4\ua35f\ua2bc\ua4c4 \ua317\ua329\ua0b5\ua303\ua0a6\ua492\ua317 \ua263\ua2ea\ua35f\ua0f4\ua024\ua35f\ua14f \ua4c4\ua35f\ua2bc\ua4c4"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_27), "\u1da0\u1d2c\u1d3a\u1d9c\u1d5e \u1d40\u1d31\u02e3\u1d40 \u02e2\u1d5e\u1d39\u1d2e\u1d3c\u1d38\u02e2 \u1d3e\u1d3f\u1d31\u1d5b\u1d35\u1d31\u1d42 \u1d40\u1d31\u02e3\u1d40"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_28), "\ua2b0\ua2ec\ua2ca\ua254\ua326 \ua4c4\ua3c2\ua267\ua4c4 \ua1d9\ua326\ua0b5\ua0f3\ua132\ua492\ua1d9 \ua263\ua2ea\ua3c2\ua4a6\ua490\ua3c2\ua150 \ua4c4\ua3c2\ua267\ua4c4"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_29), "F\u039b\u041b\u3108\u03e4 \u0164\u0190\u03c7\u0164 \u3089\u03e4\u0bf1\u03e6\u00d8\u0141\u3089 \u00fe\u5c3a\u0190\u0194\u026a\u0190\u019c \u0164\u0190\u03c7\u0164"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_30), "\u0191\u019b\u019d\u0187\u01b3 \u01ac\u0404\u04b2\u01ac \u01a7\u01b3M\u0181\u01a0\u053c\u01a7 \u01a4\u01a6\u0404\u0194\u0196\u0404\u019c \u01ac\u0404\u04b2\u01ac"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_31), "\ua11e\ua072\ua2ca\ua02f\ua41e \ua2d6\ua23c\ua1d2\ua2d6 \ua31a\ua41e\ua0b5\ua2f0\ua0a6\ua492\ua31a \ua263\ua305\ua23c\ua030\ua091\ua23c\ua14f \ua2d6\ua23c\ua1d2\ua2d6"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_32), "\ua11f\ua2ec\ua09a\ua3f3\ua41e \ua4c4\ua3c2\ua27c\ua4c4 \ua444\ua41e\ua0b5\ua357\ua27b\ua492\ua444 \ua263\ua2ea\ua3c2\ua4a6\ua490\ua3c2\ua150 \ua4c4\ua3c2\ua27c\ua4c4"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_33), "\u0532\u0539\u054c\u0547\u054e \u0535\u021d\u0543\u0535 \u054f\u054e\u028d\u0545\u053e\u0285\u054f \u03c1\u0550\u021d\u05e2\u027f\u021d\u0561 \u0535\u021d\u0543\u0535"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_34), "\uff77\uff91\u5200\u1103\uff98 \uff72\u4e47\uff92\uff72 \u4e02\uff98\uffb6\u4e43\u306e\uff9a\u4e02 \uff71\u5c3a\u4e47\u221a\uff89\u4e47W \uff72\u4e47\uff92\uff72"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_35), "\u0192\u03b1\u03b7\u03c2\u03c8 \u2020\u03b5x\u2020 \u0161\u03c8m\u00df\u2295\uff9a\u0161 pr\u03b5\u2200\u00ef\u03b5\u03c9 \u2020\u03b5x\u2020"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_36), "f\u0e04\u0e96\u00a2\u0e2f t\u0113xt \u015e\u0e2f\u0e53\u0e56\u0ed0l\u015e pr\u0113\u0e07i\u0113\u0e9f t\u0113xt"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_37), "\u0284\u0105\u014b\u0188\u10e7 \u026c\u025b\u04b3\u026c \u0282\u10e7\u0271\u10ea\u01a1\u0196\u0282 \u2118\u0f5e\u025b\u06f7\u0131\u025b\u1ff3 \u026c\u025b\u04b3\u026c"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_38), "\u15b4\u15e9\u1609\u1462\u15bb \u15b6\u163f\u166d\u15b6 S\u15bb\u163b\u15f7\u14cd\u14aaS \u1575\u1587\u163f\u143a\u14f0\u163f\u163a \u15b6\u163f\u166d\u15b6"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_39), "\ua119\ua072\ua2ca\ua1c3\ua096 \ua2d6\ua3f9\ua2da\ua2d6 \ua31a\ua096\ua0b5\ua0c3\ua04f\ua492\ua31a \ua263\ua2ea\ua3f9\ua0f4\ua024\ua3f9\ua150 \ua2d6\ua3f9\ua2da\ua2d6"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_40), "\ua2b0\u1571\u0e20\ua49d\u13a9 \u03ee\ua085\ua2bc\u03ee \u13d5\u13a9\u10dd\u10ea\u053e\u056c\u13d5 \u13b5\u13d2\ua085\u13c9\u13a5\ua085\u13b3 \u03ee\ua085\ua2bc\u03ee"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_41), "\ua2af\ua072\ua0d4\ua3f3\ua414 \ua2d6\ua440\ua264\ua2d6 \ua21c\ua414\ua0b5\ua0f3\ua2bf\ua492\ua21c \ua263\ua305\ua440\ua4a6\ua490\ua440\ua150 \ua2d6\ua440\ua264\ua2d6"));
        menuItems.add(new MenuItem("1", context.getString(R.string.fancy_style_42), "\u0493\u03b1\u0274cy \u0442e\u0445\u0442 \u0455y\u043c\u0432ol\u0455 prev\u03b9ew \u0442e\u0445\u0442"));

        //for default display when app starts
        showMenuItems(menuItems);

        // Both listeners receive the fragment so they can read contentInput and call back into it,
        // for example into generateStyledTexts or showMenuItems.
        clearButton.setOnClickListener(new ClearButtonListener(this));
        // DEFAULT_MODE is the only mode this class passes; its meaning is decided inside
        // GenerateButtonListener.
        generateButton.setOnClickListener(new GenerateButtonListener(this, DEFAULT_MODE));

        // The view is returned only after the list and listeners are set, so the first frame
        // already shows the sample rows.
        return view;
    }

    /**
     * Runs inputText through every converter, each call independent of the others, builds one row
     * per result with a localized label, and swaps the whole list into the view. The order of the
     * add calls below, not the order of the conversions, decides row order. All work happens on
     * the calling thread, so calling it from the UI thread blocks that thread for the full run.
     */
    public final void generateStyledTexts(String inputText) {
        // One try covers every conversion and every add, so a single converter throwing skips all
        // rows, not only its own.
        try {
            // Local names here do not follow the style they hold; what each string contains is
            // decided only by the TextStyles method on the right side of its assignment.
            String huge_GEN = TextStyles.bubbleText(inputText);
            String final_GEN = TextStyles.futureAlienText(inputText);
            String final_GEN_0 = TextStyles.asianStyleText(inputText);
            String clowns_GEN = TextStyles.squiggle6(inputText);
            String final_GEN_0b = TextStyles.squiggle5a(inputText);
            String asian_GEN = TextStyles.asianStyle2(inputText);
            String symbols_GEN = TextStyles.squiggle5b(inputText);
            String final_GEN_1 = TextStyles.neon(inputText);
            String small_GEN = TextStyles.squiggle3(inputText);
            String bold_fraktur_GEN = TextStyles.monospace(inputText);
            String coptic_GEN = TextStyles.boldItalic(inputText);
            String smallcaps_GEN = TextStyles.boldItalicSerif(inputText);
            String brackets_GEN = TextStyles.boldChars(inputText);
            String currency_GEN = TextStyles.boldSansChars(inputText);
            String fancytext_GEN = TextStyles.italicChars(inputText);
            String small_diamond_GEN = TextStyles.squiggle2(inputText);
            String balloon_GEN = TextStyles.currency2(inputText);
            String currency_2_GEN = TextStyles.symbols2(inputText);
            String symbols_2_GEN = TextStyles.greek2(inputText);
            String greek_2_GEN = TextStyles.bentText(inputText);
            String final_GEN_2 = TextStyles.upperAngles(inputText);
            String sky_lab_GEN = TextStyles.subscript(inputText);
            String subscript_sans_GEN = TextStyles.superscript(inputText);
            String superscript_sans_GEN = TextStyles.squiggle(inputText);
            String gothic_GEN = TextStyles.doubleStruck(inputText);
            String names_GEN = TextStyles.medieval(inputText);
            String scripts_GEN = TextStyles.cursive(inputText);
            String small_sky_GEN = TextStyles.oldEnglish(inputText);
            String bird_sky_GEN = TextStyles.wideText(inputText);
            String smallcaps_rev_GEN = TextStyles.invertedSquares(inputText);
            String hardcore_GEN = TextStyles.upsideDown(inputText);
            String invisible_GEN = TextStyles.roundBubble(inputText);
            String all_large_GEN = TextStyles.darkBubble(inputText);
            String extreme_GEN = TextStyles.zalgo(inputText);
            // Table-driven styles: applyCharMap takes the input and a mapping from TextStyles or
            // StyleConstants, so a new style of this kind needs only a new mapping constant, one
            // call and one add below.
            String zalgo = TextStyles.applyCharMap(inputText, TextStyles.HANDWRITING);
            String style_1= TextStyles.applyCharMap(inputText, StyleConstants.SAD_FONT);
            String style_2= TextStyles.applyCharMap(inputText, StyleConstants.RING_FONT);
            String style_3= TextStyles.applyCharMap(inputText, StyleConstants.CLOUD_FONT);
            String style_4= TextStyles.applyCharMap(inputText, StyleConstants.RIPPLE_FONT);
            String style_5= TextStyles.applyCharMap(inputText, StyleConstants.FRAKTUR_FONT);
            String style_6= TextStyles.applyCharMap(inputText, StyleConstants.FRAKTUR_BOLD_FONT);
            String style_7= TextStyles.applyCharMap(inputText, StyleConstants.INVISIBLE_FONT);
            String style_8= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_1);
            String style_9= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_2);
            String style_10= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_3);
            String style_11= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_4);
            String style_12= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_5);
            String style_13= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_6);
            String style_14= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_7);
            String style_15= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_8);
            String style_16= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_9);
            String style_17= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_10);
            String style_18= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_11);
            String style_19= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_12);
            String style_20= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_13);
            String style_21= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_14);
            String style_22= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_15);
            String style_23= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_16);
            String style_24= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_17);
            String style_25= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_18);
            String style_26= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_19);
            String style_27= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_20);
            String style_28= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_21);
            String style_29= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_22);
            String style_30= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_23);
            String style_31= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_24);
            String style_32= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_25);
            String style_33= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_26);
            String style_34= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_27);
            String style_35= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_28);
            String style_36= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_29);
            String style_37= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_30);
            String style_38= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_31);
            String style_39= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_32);
            String style_40= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_33);
            String style_41= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_34);
            String style_42= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_35);
            String style_43= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_36);
            String style_44= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_37);
            String style_45= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_38);
            String style_46= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_39);
            String style_47= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_40);
            String style_48= TextStyles.applyCharMap(inputText, StyleConstants.FANCY_TEXT_41);
            // Last conversion; every result exists before the list is rebuilt, so a throw in any
            // converter leaves the old list and its adapter untouched.
            String style_49= TextStyles.applyCharMap(inputText, StyleConstants.EMOJI);


            // Logged at error level under the fragment's tag; these two lines only log and do not
            // affect the rows.
            Log.e("FancyTextFragment", "final_GEN: -->>  " + huge_GEN);
            Log.e("FancyTextFragment", "A final_GEN A: -->>  " + final_GEN);

            // Update the single list of MenuItem objects
            this.menuItems = new ArrayList<>();
            // Each row gets id "1", so ids do not tell rows apart; code handling clicks must use
            // the item object itself. getString needs the fragment attached, otherwise it throws
            // IllegalStateException, which the catch below swallows with the list half built.
            menuItems.add(new MenuItem("1", getString(R.string.upsidedown_text), hardcore_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.dark_bubble_fancy_text), all_large_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.bubble_text), huge_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.future_alien_text), final_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.round_bubble_text), invisible_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.asian_style_text), final_GEN_0));
            // Label and value come from different names here: the handwriting label gets the
            // string produced with TextStyles.HANDWRITING.
            menuItems.add(new MenuItem("1", getString(R.string.handwriting_style), zalgo));
            menuItems.add(new MenuItem("1", getString(R.string.sad_font_style), style_1));
            menuItems.add(new MenuItem("1", getString(R.string.ring_font_style), style_2));
            menuItems.add(new MenuItem("1", getString(R.string.cloud_font_style), style_3));
            menuItems.add(new MenuItem("1", getString(R.string.ripple_font_style), style_4));
            // Rows follow the add order, not the style numbering: style_7 is added ahead of
            // style_5 and style_6.
            menuItems.add(new MenuItem("1", getString(R.string.invisible_font_style), style_7));
            menuItems.add(new MenuItem("1", getString(R.string.fraktur_font_style), style_5));
            menuItems.add(new MenuItem("1", getString(R.string.fraktur_bold_font_style), style_6));
            menuItems.add(new MenuItem("1", getString(R.string.squiggle_6_style), clowns_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.zalgo_style), extreme_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.squiggle_5_style), final_GEN_0b));
            menuItems.add(new MenuItem("1", getString(R.string.asian_style_2), asian_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.squiggle_5_style), symbols_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.neon_style), final_GEN_1));
            menuItems.add(new MenuItem("1", getString(R.string.squiggle_3_style), small_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.monospace_style), bold_fraktur_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.emoji_style), style_49));
            menuItems.add(new MenuItem("1", getString(R.string.bold_italic_style), coptic_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.bold_italic_serif_style), smallcaps_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.bold_char_style), brackets_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.bold_sans_char_style), currency_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.italic_char_style), fancytext_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.squiggle_2_style), small_diamond_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.currency_2_style), balloon_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.symbols_2_style), currency_2_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.greek_2_style), symbols_2_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.bent_text_style), greek_2_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.upper_angles_style), final_GEN_2));
            menuItems.add(new MenuItem("1", getString(R.string.subscript_style), sky_lab_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.super_script_style), subscript_sans_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.squiggle_style), superscript_sans_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.double_struck_style), gothic_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.medieval_style), names_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.cursive_style), scripts_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.old_english_style), small_sky_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.wide_text_style), bird_sky_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.inverted_squares_style), smallcaps_rev_GEN));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_1_style), style_8));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_2_style), style_9));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_3_style), style_10));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_4_style), style_11));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_5_style), style_12));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_6_style), style_13));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_7_style), style_14));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_8_style), style_15));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_9_style), style_16));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_10_style), style_17));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_11_style), style_18));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_12_style), style_19));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_13_style), style_20));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_14_style), style_21));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_15_style), style_22));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_16_style), style_23));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_17_style), style_24));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_18_style), style_25));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_19_style), style_26));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_20_style), style_27));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_21_style), style_28));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_22_style), style_29));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_23_style), style_30));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_24_style), style_31));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_25_style), style_32));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_26_style), style_33));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_27_style), style_34));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_28_style), style_35));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_29_style), style_36));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_30_style), style_37));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_31_style), style_38));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_32_style), style_39));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_33_style), style_40));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_34_style), style_41));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_35_style), style_42));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_36_style), style_43));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_37_style), style_44));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_38_style), style_45));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_39_style), style_46));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_40_style), style_47));
            menuItems.add(new MenuItem("1", getString(R.string.fancy_text_41_style), style_48));

            // Display the combined list
            showMenuItems(menuItems);
        } catch (Exception e) {
            // Failures are only printed and logged; the user sees no message, and the list on
            // screen stays as it was because showMenuItems was not reached.
            e.printStackTrace();
            Log.e("FancyTextFragment", "generateContent: Error " + e.getMessage());
        }

    }

    /**
     * Makes a new StyleAdapter over the given list and sets it, plus a new linear layout manager
     * and default animator, on recyclerView. The list is passed by reference, so later changes to
     * it show only after the adapter is notified or this method runs again. Needs recyclerView
     * bound, meaning after onCreateView has found it.
     */
    public final void showMenuItems(ArrayList<MenuItem> menuItemsFT) {
        // A fresh adapter per call drops any state the previous one held; the fragment's
        // styleAdapter field now points at this one.
        styleAdapter = new StyleAdapter();
        // items is assigned directly rather than passed to a constructor, so it must be set before
        // the adapter first binds rows.
        styleAdapter.items = menuItemsFT;

        // Uses getActivity, which is null once the fragment is detached; a call after detach would
        // give the layout manager a null context.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Replacing the adapter makes the RecyclerView rebind all rows from the new list.
        recyclerView.setAdapter(styleAdapter);
        // Row clicks reach onStyleClick on this fragment; the listener is set right after
        // setAdapter, on the same thread.
        styleAdapter.listener = this;
    }

    /**
     * Copies the tapped row's text and saves it, so the saved-texts dialog lists it.
     */
    @Override
    public void onStyleClick(MenuItem item) {
        // requireContext throws if the fragment is detached by the time a click arrives.
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed as "text"; the content is the row's mojiText as shown, with no
        // further conversion.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", item.mojiText));
        // createDatabase is called before each insert, so the write does not depend on
        // LoadSavedTextTask having run first.
        databaseHelper.createDatabase();
        // Bound arguments keep quotes and other characters in the text from altering the SQL.
        // moji_id is always "fancy", which is the value the dialog later filters on. No duplicate
        // check happens here, so tapping the same row twice stores two rows. The write runs on the
        // UI thread.
        databaseHelper.getWritableDatabase().execSQL("INSERT INTO mojifav (moji_id, mojitext) VALUES (?, ?)",
                new Object[]{"fancy", item.mojiText});
    }

    /**
     * Argument keys read in onCreate; nothing in this class writes them into a Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stay null unless the fragment was created with arguments holding these keys; nothing else in
     * this class reads them.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Marks the fragment as contributing to the options menu and copies optional arguments into
     * fields. It runs before onCreateView, so the arguments are already read when the view is
     * built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Arguments may be absent, in which case both fields keep their default null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    /**
     * Loads every saved row off the UI thread, then shows the "fancy" ones in a dialog. Being an
     * inner class, it reads and writes the fragment's fields, including databaseHelper,
     * savedCursor, savedItems and styleDialog. execute must be called from the UI thread, and an
     * AsyncTask instance runs only once.
     */
    public final class LoadSavedTextTask extends AsyncTask<Void, Void, Void> {
        /**
         * No state is passed in; everything comes from the enclosing fragment.
         */
        public LoadSavedTextTask() {
            // Default constructor
        }

            /**
             * No setup beyond the base call; runs on the UI thread before doInBackground.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            /**
             * Reads all of mojifav into savedItems on a worker thread. Range is suppressed because
             * getColumnIndex returns -1 for a missing column and lint requires that to be checked;
             * here the columns id, moji_id and mojitext are taken as present. Returns null, since
             * results go through the savedItems field rather than the return value.
             */
            @Override
            @SuppressLint("Range")
            protected Void doInBackground(Void... params) {
                // If the fragment has been detached, nothing is read and savedItems keeps whatever
                // it held before.
                if (getActivity() != null) {
                    // Replaces the fragment's helper; onStyleClick uses this new one from here on.
                    databaseHelper = new StyleDatabaseHelper(getActivity());
                    databaseHelper.createDatabase();
                    // Opens the database file read-write by its path and closes it straight after,
                    // so the open only throws if that file cannot be opened; the rows are read
                    // through the helper's own readable handle below.
                    databaseHelper.database = SQLiteDatabase.openDatabase(
                            databaseHelper.context.getDatabasePath("mojiv25.db").getAbsolutePath(),
                            null, SQLiteDatabase.OPEN_READWRITE);
                    databaseHelper.database.close();
                    // No WHERE or ORDER BY: every row is read, the "fancy" filter happens in
                    // onPostExecute, and row order is whatever SQLite returns.
                    String selectQuery = "SELECT * FROM mojifav ";
                    // The handle used for the query comes from the helper, not from the file
                    // opened and closed just above.
                    databaseHelper.database = databaseHelper.getReadableDatabase();
                    SQLiteDatabase db = databaseHelper.database;
                    // Stored in the fragment field; it is closed before this method returns.
                    savedCursor = db.rawQuery(selectQuery, null);
                    // A new list per run, so rows from an earlier run are not kept; this thread
                    // writes it and onPostExecute reads it.
                    savedItems = new ArrayList<>();
                    // moveToFirst is false on an empty table, so the loop is skipped and
                    // savedItems stays empty.
                    if (savedCursor.moveToFirst()) {
                        do {
                            // The MenuItem constructor takes id, mojiId and text in that order,
                            // matching the columns id, moji_id and mojitext.
                            savedItems.add(new MenuItem(
                                    savedCursor.getString(savedCursor.getColumnIndex("id")),
                                    savedCursor.getString(savedCursor.getColumnIndex("moji_id")),
                                    savedCursor.getString(savedCursor.getColumnIndex("mojitext"))));
                        } while (savedCursor.moveToNext());
                    }
                    // Cursor and helper are closed before leaving the worker thread, so nothing
                    // here holds the database open afterwards.
                    savedCursor.close();
                    databaseHelper.close();
                }
                // Void tasks must still return something; null is the only value.
                return null;
            }

            /**
             * Runs on the UI thread after doInBackground, filtering, reversing and showing the
             * saved rows. It reads savedItems, which the background step may have left from an
             * earlier run if the fragment was detached at that point.
             */
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // The fragment may have detached while the query ran; without this check the
                // dialog builder would receive a null activity.
                if (getActivity() != null) {

                    // Filter savedItems to include only those with the "fancy" mojiId
                    ArrayList<MenuItem> fancyItems = new ArrayList<>();
                    // Keeps only rows saved from this screen. For example, rows with moji_id
                    // "fancy", "x", "fancy" give a two-item list.
                    for (MenuItem item : savedItems) {
                        // equals is called on the stored moji_id, matching the literal "fancy"
                        // that onStyleClick writes.
                        if (item.mojiId.equals("fancy")) {
                            fancyItems.add(item);
                        }
                    }

                    // Reverse list
                    Collections.reverse(fancyItems);

                    // Builds the dialog around the fragment's activity with a custom layout rather
                    // than a plain message.
                    AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated with a null parent because the dialog sets up its own container
                    // when the view is passed to setView.
                    View v = inflater.inflate(R.layout.custom_alert_dialog, null);
                    b.setView(v);
                    // This local recyclerView is the dialog's list; it hides the fragment's field
                    // of the same name only inside this method.
                    RecyclerView recyclerView = v.findViewById(R.id.rv);
                    ImageView closeDialog = v.findViewById(R.id.closeDialog);

                    // The dialog adapter receives the filtered, reversed list, so row positions
                    // match fancyItems.
                    DialogStyleAdapter adapter = new DialogStyleAdapter(fancyItems);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);

                    // The click listener receives the same fancyItems list as the adapter, so a
                    // position from a click indexes the matching item.
                    adapter.listener = new DialogStyleClickListener(FancyTextFragment.this, fancyItems);

                    // create builds the dialog from the builder; storing it before setting the
                    // close listener and showing it means code holding the fragment can reach this
                    // dialog as soon as it appears.
                    styleDialog = b.create();
                    // The close listener receives the fragment rather than the dialog and can
                    // reach the dialog through styleDialog.
                    closeDialog.setOnClickListener(new DialogCloseListener(FancyTextFragment.this));
                    // show needs a live window; the activity check above covers detachment but not
                    // an activity that is already finishing.
                    styleDialog.show();
                }
            }

        }


        }
