/*
 * The main screen decides in onCreate, from the current network state, which of two layouts of
 * behaviour it sets up. When a network counts as connected, it adds a banner ad, fills a tabbed
 * ViewPager with nineteen video pages, most of which share one AdManager, and wires the navigation
 * drawer. Otherwise it shows a blocking dialog with a retry button and an exit button. Drawer and
 * toolbar menu items open share, store, more-apps and privacy links through two null-checking
 * launch helpers, and onDestroy releases whichever of the ad view or dialog the chosen branch
 * created.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.viewpager.widget.ViewPager;

import app.song.ui.handlers.AdManager;
import app.song.ui.handlers.ExitDialogListener;
import app.song.ui.handlers.FinishClickListener;
import app.song.ui.handlers.RecreateClickListener;
import app.support.text.util.StringBuilderFactory;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import app.ui.list.FavoriteVideosFragment;
import app.ui.list.MusicVideosFragment;
import app.ui.list.NewVideosFragment;
import app.ui.list.PopularVideosFragment;
import app.ui.list.RecentPlayedFragment;
import app.ui.list.SliderFragment;
import app.ui.list.TrendingVideosFragment;
import app.ui.list.VideoGridFragmentA;
import app.ui.list.VideoGridFragmentB;
import app.ui.list.VideoGridFragmentC;
import app.ui.list.VideoGridFragmentD;
import app.ui.list.VideoGridFragmentE;
import app.ui.list.VideoListFragment;
import app.ui.list.VideoListFragmentA;
import app.ui.list.VideoListFragmentB;
import app.ui.list.VideoListFragmentC;
import app.ui.list.VideoListFragmentD;
import app.ui.list.VideoListFragmentE;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the drawer's item listener only in the connected branch of onCreate, so offline
 * the drawer items do nothing here.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set only in the offline branch of onCreate; stays null when connected, which is why
     * onDestroy checks it.
     */
    public Dialog dialog;
    public NavigationView navigationView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DrawerLayout drawerLayout;
    /**
     * Set only in the connected branch; null offline, so onDestroy must check it before
     * destroying.
     */
    public MaxAdView adView;
    /**
     * The single instance passed to every ad-aware page, so all tabs share its state.
     */
    public AdManager adManager;

    /**
     * Backs the tabs with two parallel lists: getCount reads only fragments, but getPageTitle
     * indexes titles, so each fragment added needs exactly one title added in the same order or a
     * tab title lookup throws IndexOutOfBoundsException.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }
    }

    /**
     * Logs a fixed message on every call, then starts the activity only when the intent is
     * non-null; a null intent is silently ignored.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Same pattern as startActivitySafely: always logs, then launches the Custom Tab only for a
     * non-null URI.
     */
    public static void launchUrlSafely(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        if (uri != null) {
            customTabsIntent.launchUrl(context, uri);
        }
    }

    /**
     * Returns true without calling super, so the up action is reported handled and no navigation
     * takes place.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return true;
    }

    /**
     * The back key never reaches super here, so it never finishes the activity directly: an open
     * drawer is closed first, and only a closed drawer leads to the exit prompt.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // The "No" button has a null listener, so it only dismisses the dialog; the "Yes"
            // listener is given this activity.
            new AlertDialog.Builder(this).setIcon(R.drawable.exit_icon).setTitle("Go Back").setMessage("Are you sure you want to exit ?").setPositiveButton("Yes", new ExitDialogListener(this)).setNegativeButton("No", null).show();
        }
    }

    /**
     * The tab strip is bound to the pager before any adapter exists, so the tabs appear only when
     * the connected branch sets the adapter.
     */
    @Override
    public void onCreate(Bundle bundle) {
        boolean isConnected;
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.navigationView = (NavigationView) findViewById(R.id.nav_view);
        // getActiveNetwork and getNetworkCapabilities exist from API 23 (M), so older devices use
        // the NetworkInfo path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // Counts as connected only when the active network has both INTERNET and VALIDATED
            // capabilities; for example, a Wi-Fi network the system has not validated yields false
            // even though it is attached.
            isConnected = activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork).hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && connectivityManager.getNetworkCapabilities(activeNetwork).hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } else {
            // Pre-M fallback: connected simply means an active NetworkInfo exists and reports
            // isConnected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        if (isConnected) {
            new AdManager(this);
            this.adManager = new AdManager(this, 1);
            // The banner unit ID comes from a string resource; width fills the container and
            // height is the banner_height dimension converted to pixels.
            this.adView = new MaxAdView(getResources().getString(R.string.appLovin_Banner_ID), this);
            this.adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.banner_height)));
            ViewGroup adContainer = (ViewGroup) findViewById(R.id.ad_container);
            adContainer.addView(this.adView);
            this.adView.loadAd();
            // Moves the ad container to the end of its parent's child order so it is drawn above
            // sibling views such as the pager.
            adContainer.bringToFront();
            ViewPager viewPager = this.viewPager;
            SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            // Each fragment is followed at once by its title, so the order here is the tab order.
            // Every page except SliderFragment shares the same adManager.
            sectionsPagerAdapter.fragments.add(new VideoListFragment(this.adManager));
            String string = getString(R.string.video_list);
            sectionsPagerAdapter.titles.add(string);
            sectionsPagerAdapter.fragments.add(new VideoListFragmentE(this.adManager));
            String string2 = getString(R.string.video_grid);
            sectionsPagerAdapter.titles.add(string2);
            sectionsPagerAdapter.fragments.add(new VideoListFragmentC(this.adManager));
            String string3 = getString(R.string.video_grid_view);
            sectionsPagerAdapter.titles.add(string3);
            sectionsPagerAdapter.fragments.add(new MusicVideosFragment(this.adManager));
            String string4 = getString(R.string.video_category_based);
            sectionsPagerAdapter.titles.add(string4);
            sectionsPagerAdapter.fragments.add(new NewVideosFragment(this.adManager));
            String string5 = getString(R.string.new_videos_list);
            sectionsPagerAdapter.titles.add(string5);
            sectionsPagerAdapter.fragments.add(new VideoGridFragmentD(this.adManager));
            String string6 = getString(R.string.video_list_round);
            sectionsPagerAdapter.titles.add(string6);
            sectionsPagerAdapter.fragments.add(new VideoGridFragmentC(this.adManager));
            String string7 = getString(R.string.video_grid_rounded);
            sectionsPagerAdapter.titles.add(string7);
            sectionsPagerAdapter.fragments.add(new TrendingVideosFragment(this.adManager));
            String string8 = getString(R.string.trending_videos);
            sectionsPagerAdapter.titles.add(string8);
            sectionsPagerAdapter.fragments.add(new VideoGridFragmentB(this.adManager));
            String string9 = getString(R.string.video_grid_rounded_b);
            sectionsPagerAdapter.titles.add(string9);
            sectionsPagerAdapter.fragments.add(new VideoListFragmentA(this.adManager));
            String string10 = getString(R.string.video_list_a);
            sectionsPagerAdapter.titles.add(string10);
            sectionsPagerAdapter.fragments.add(new PopularVideosFragment(this.adManager));
            String string11 = getString(R.string.popular_videos);
            sectionsPagerAdapter.titles.add(string11);
            sectionsPagerAdapter.fragments.add(new VideoListFragmentD(this.adManager));
            String string12 = getString(R.string.video_list_round_smaller);
            sectionsPagerAdapter.titles.add(string12);
            sectionsPagerAdapter.fragments.add(new VideoListFragmentB(this.adManager));
            String string13 = getString(R.string.video_list_round_b);
            sectionsPagerAdapter.titles.add(string13);
            sectionsPagerAdapter.fragments.add(new VideoGridFragmentA(this.adManager));
            String string14 = getString(R.string.video_grid_a);
            sectionsPagerAdapter.titles.add(string14);
            sectionsPagerAdapter.fragments.add(new FavoriteVideosFragment(this.adManager));
            String string15 = getString(R.string.favourite_videos);
            sectionsPagerAdapter.titles.add(string15);
            sectionsPagerAdapter.fragments.add(new VideoGridFragmentE(this.adManager));
            // Index 15 of 19; the pages run from index 0 (VideoListFragment) to index 18
            // (RecentSearchFragment).
            sectionsPagerAdapter.titles.add(getString(R.string.video_grid_bigger));
            // Index 16; unlike every other page, its title below is a string literal rather than a
            // string resource.
            sectionsPagerAdapter.fragments.add(new SliderFragment());
            sectionsPagerAdapter.titles.add("\u0915\u094d\u0935\u093f\u091c\u093c");
            sectionsPagerAdapter.fragments.add(new RecentPlayedFragment(this.adManager));
            String string16 = getString(R.string.recently_played_videos);
            sectionsPagerAdapter.titles.add(string16);
            sectionsPagerAdapter.fragments.add(new RecentSearchFragment(this.adManager));
            String string17 = getString(R.string.searched_history);
            sectionsPagerAdapter.titles.add(string17);
            // Setting the adapter after all nineteen pages are added lets the already-bound
            // TabLayout build one tab per page from getPageTitle.
            viewPager.setAdapter(sectionsPagerAdapter);
            this.navigationView.setNavigationItemSelectedListener(this);
            new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_rate, R.id.nav_share).setDrawerLayout(this.drawerLayout).build();
            // Links the toolbar's drawer icon to the drawer; syncState then sets the icon to match
            // whether the drawer is currently open.
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            this.drawerLayout.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.syncState();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Server Error");
            // Not cancelable, so back presses and outside taps cannot dismiss it; the user must
            // choose retry or exit, each listener receiving this activity.
            builder.setCancelable(false);
            builder.setMessage("It seem you don't have active Internet connection or there is some server connection error.Please Try Again.");
            builder.setNegativeButton("Try Again", new RecreateClickListener(this));
            builder.setPositiveButton("Exit", new FinishClickListener(this));
            this.dialog = builder.create();
            this.dialog.show();
        }
    }

    /**
     * After super, releases only what onCreate created: the ad view exists only when connected and
     * the dialog only when offline.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.destroy();
        }
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each handled branch returns true, so the tapped item is shown as selected; share, rate and
     * more-apps close the drawer, but privacy leaves it open.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.nav_share) {
            // The share text is the store details URL with this app's package name appended after
            // "id=".
            StringBuilder link = StringBuilderFactory.startWith("https://play.google.com/store/apps/details?id=");
            link.append(getApplicationContext().getPackageName());
            String shareText = link.toString();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name) + "(Open it in Google Play app Store to Download the Application)");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            // createChooser always returns an intent, so the helper's null check passes and the
            // user picks the target app.
            startActivitySafely(this, Intent.createChooser(intent, "Share via"));
            this.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        } else if (menuItem.getItemId() == R.id.nav_rate) {
            // Builds the same package-specific store URL as the share branch and opens it with a
            // VIEW intent.
            startActivitySafely(this, new Intent("android.intent.action.VIEW", Uri.parse(StringBuilderFactory.startWith("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
            this.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        } else if (menuItem.getItemId() == R.id.nav_more_apps) {
            startActivitySafely(this, new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_apps))));
            this.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        } else if (menuItem.getItemId() == R.id.nav_privacy) {
            String privacyUrl = getString(R.string.privacy_policy);
            // Opens the privacy URL string resource in a Custom Tab built with default settings.
            launchUrlSafely(new CustomTabsIntent.Builder().build(), this, Uri.parse(privacyUrl));
            return true;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Other menu items fall through to super, which returns false for items it does not
        // handle.
        if (menuItem.getItemId() == R.id.action_more_apps) {
            // Opens the same string resource URL as the drawer item R.id.nav_more_apps
            startActivitySafely(this, new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_apps))));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Only delegates to super; no ad or network state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to super; the banner is released in onDestroy, not here.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returning true shows the inflated menu_main, whose action_more_apps item is handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
