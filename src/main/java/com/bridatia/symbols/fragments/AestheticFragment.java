/*
 * Shows text-art symbols from a local SQLite table in a tabbed pager and shows an interstitial ad
 * when the user changes pages. onCreateView looks up the pager, tabs and toolbar title, then
 * starts LoadMojisTask. The task reads every row into mojis off the main thread, and onPostExecute
 * builds fourteen TabItem entries that all share that one list. It then gives them to TabsAdapter,
 * attaches the tab mediator and registers pageChangeListener. The skipNextSelect flag is set at
 * start and in onPause and cleared by the listener, so the first selection after registration or
 * after a pause never triggers an ad.
 */
package com.bridatia.symbols.fragments;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import utils.StyleDatabaseHelper;
import helper.AdsHelper;
import logging.Logger;

import com.bridatia.symbols.R;
import com.bridatia.symbols.model.Moji;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("DataFlowIssue")
public class AestheticFragment extends Fragment {
    @SuppressLint("StaticFieldLeak")
    public ViewPager2 viewPager;
    @SuppressLint("StaticFieldLeak")
    public TabLayout tabLayout;
    @SuppressLint("StaticFieldLeak")
    public TextView titleView;
    public static final int INITIAL_PAGE = 0;
    // Первое срабатывание после регистрации пропускаем
    public boolean skipNextSelect = true;
    /**
     * Runs on each page selection after registration in onPostExecute. It returns early while
     * skipNextSelect is set. Otherwise it shows an interstitial only when an activity is attached
     * and billing does not report ad-free.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (skipNextSelect) {
                skipNextSelect = false;
                return;
            }
            // requireActivity throws when the fragment is detached, so this check keeps a late
            // callback from crashing.
            if (getActivity() != null) {
                FragmentActivity activity = requireActivity();
                Logger.log("InterstitialAd: showInterstitialAd(): Activity=%s", activity.getClass().getSimpleName());
                if (!AdsHelper.Companion.getInstance().billing.isAdFree()) {
                    AdsHelper.Companion.getInstance().showInterstitialAd(activity, null, false, true);
                }
            }
        }
    };

    /**
     * These three fields are written by doInBackground on a worker thread; onPostExecute reads
     * mojis on the main thread once the task is done.
     */
    public StyleDatabaseHelper dbHelper;
    public Cursor cursor;
    public ArrayList<Moji> mojis = new ArrayList<>();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Takes the same listener instance that onPostExecute passes to registerOnPageChangeCallback after the
        // adapter is set.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-arms the skip, so the page callback that comes after returning to this screen is
        // swallowed instead of showing an ad.
        skipNextSelect = true;
    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Инфлейтим макет фрагмента
        View aestheticLayout = inflater.inflate(
                R.layout.fragment_text_art,
                container,
                false
        );
        viewPager = aestheticLayout.findViewById(R.id.view_pager);
        tabLayout = aestheticLayout.findViewById(R.id.tab_layout);
        Toolbar myToolbar = aestheticLayout.findViewById(R.id.my_awesome_toolbar);
        titleView = myToolbar.findViewById(R.id.toolbar_title);

        // Keeps up to three pages on each side of the current one alive, so nearby category lists
        // are not rebuilt when swiping.
        viewPager.setOffscreenPageLimit(3);
        titleView.setText(getString(R.string.app_name));

        // The view fields must be assigned before this line, because onPostExecute uses viewPager
        // and tabLayout when the task finishes.
        new LoadMojisTask().execute();

        return aestheticLayout;
    }

    @SuppressLint("StaticFieldLeak")
    public final class LoadMojisTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        @SuppressLint("Range")
        public Void doInBackground(Void... voids) {
            // Without an activity nothing is read, and mojis keeps whatever list it held
            // before.
            if (getActivity() != null) {
                dbHelper = new StyleDatabaseHelper(getActivity());
                dbHelper.createDatabase();
                // This read-write handle is closed right away. The query uses the handle from
                // getReadableDatabase, which also replaces dbHelper.database.
                dbHelper.database = SQLiteDatabase.openDatabase(
                        dbHelper.context.getDatabasePath("mojiv25.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                dbHelper.database.close();
                SQLiteDatabase db = dbHelper.database = dbHelper.getReadableDatabase();

                // Создание запроса для выборки данных из таблицы "MOJI"
                String query = "SELECT * FROM moji";
                // Selects every column, but only id, mojitext and mojicat are read, each looked up
                // by name.
                cursor = db.rawQuery(query, null);


                // Переменная для хранения смайликов
                mojis = new ArrayList<>();


                // Проверка наличия данных в курсоре
                if (cursor.moveToFirst()) {
                    do {
                        // Извлечение значений из курсора
                        int id = cursor.getInt(cursor.getColumnIndex("id"));
                        String mojitext = cursor.getString(cursor.getColumnIndex("mojitext"));
                        String mojicat = cursor.getString(cursor.getColumnIndex("mojicat"));

                        // Создание объекта Moji и добавление в ArrayList
                        Moji moji = new Moji(id, mojitext, mojicat);
                        mojis.add(moji);
                    } while (cursor.moveToNext());
                }

                // Закрытие курсора
                cursor.close();
                dbHelper.close();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.e("AestheticFragment", "onPostExecute: " );
            // Использование списка mojis
            if (isAdded()) {
                // Tab order here sets each tab's position. The second argument is the category key
                // given to the tab's page, and every tab gets the same full list reference.
                ArrayList<TabItem> tabs = new ArrayList<>();
                tabs.add(new TabItem(getString(R.string.decoration), "decoration", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.sparkles), "sparkles", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.dividers), "dividers", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.hanging), "hanging", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.borders), "borders", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.flower), "flower", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.dot), "dot", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.heart), "heart", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.music), "music", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.downloading), "downloading", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.star), "star", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.arrow), "arrow", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.circle), "circle", AestheticFragment.this.mojis));
                tabs.add(new TabItem(getString(R.string.extras), "extras", AestheticFragment.this.mojis));


                viewPager.setAdapter(new TabsAdapter(AestheticFragment.this, tabs));

                // The mediator labels each tab with the title of the TabItem at the same position,
                // so tabs and adapter pages stay in step.
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                        (tab, position) -> tab.setText(tabs.get(position).title));
                tabLayoutMediator.attach();
                viewPager.registerOnPageChangeCallback(pageChangeListener);

            }
        }

    }

    /**
     * Creates one page per TabItem. The page count comes from the list size, and each position
     * builds a new TabListFragment from that item's title, category and list.
     */
    public static final class TabsAdapter extends FragmentStateAdapter {
        public final List<TabItem> tabs;

        public TabsAdapter(@NonNull AestheticFragment fragment,
                           ArrayList<TabItem> tabs) {
            super(fragment);
            this.tabs = tabs;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return  TabListFragment.newInstance(tabs.get(position).title, tabs.get(position).category, tabs.get(position).mojis );
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }
    }


    /**
     * Holds the values for one tab. The mojis field keeps the list passed in as is, so all tabs
     * built in onPostExecute point to one list.
     */
    public static final class TabItem {
        public final String title;

        public final String category;
        public final ArrayList<Moji> mojis;

        public TabItem(String title,   String category, ArrayList<Moji> mojis) {
            this.title = title;

            this.category = category;
            this.mojis = mojis;
        }
    }
}
