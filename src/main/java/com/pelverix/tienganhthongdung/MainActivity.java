/*
 * Builds the main screen in onCreate, then reacts to drawer, menu, back-button and search events.
 * onCreate connects the two-page pager to the tabs and adds the search fragment once. It restores
 * the chosen category from the shared preferences, may play the drawer hint, loads the banner and
 * starts billing setup with a listener. Purchases come back through developerPayload,
 * verifyPurchase and updateUi, which share the preferences and App's premium flag. searchShown
 * guards showSearch and hideSearch so each acts only on a real change, and onDestroy releases the
 * receiver and the helper.
 */
package com.pelverix.tienganhthongdung;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pelverix.tienganhthongdung.adapters.MainPagerAdapter;
import com.pelverix.tienganhthongdung.b.BaseActivity;
import com.pelverix.tienganhthongdung.billing.BillingHelper;
import com.pelverix.tienganhthongdung.billing.Purchase;
import com.pelverix.tienganhthongdung.c.Action;
import com.pelverix.tienganhthongdung.c.ActionReceiver;
import com.pelverix.tienganhthongdung.fragments.SearchFragment;

import java.util.UUID;

/**
 * The main screen: the category page and the favorites page under a tab strip, the navigation
 * drawer with the categories, the search panel over the pages, the ad banner and the upgrade.
 */
public final class MainActivity extends BaseActivity implements Action, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set to null in onDestroy, so an onAction arriving after that does nothing instead of
     * querying a disposed helper.
     */
    BillingHelper billingHelper;
    ActionReceiver billingReceiver;
    /**
     * Created once with the activity and reused by every inventory query that onAction starts.
     */
    final InventoryListener inventoryListener = new InventoryListener(this);
    AdView adView;
    /**
     * Mirrors the "navigation_drawer_learned" preference as read in onCreate.
     */
    boolean drawerLearned;
    /**
     * True from showSearch until hideSearch; each of the two returns early when the flag already
     * has the state it would set.
     */
    boolean searchShown;
    NavigationDrawerToggle drawerToggle;
    View drawerView;
    View searchContainer;
    /**
     * The toolbar background cast in onCreate, so the layout must give the toolbar a
     * TransitionDrawable or onCreate throws ClassCastException.
     */
    TransitionDrawable backgroundTransition;
    Animator revealAnimator;
    Menu menu;
    MainPagerAdapter pagerAdapter;
    private DrawerLayout drawerLayout;
    private ViewPager viewPager;
    private EditText searchField;
    private SharedPreferences preferences;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Read before the drawer setup below, which takes both the checked category and the hint
        // flag from it.
        this.preferences = App.getInstance().getPreferences();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.backgroundTransition = (TransitionDrawable) toolbar.getBackground();

        this.pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.page_titles), 2);
        this.viewPager = findViewById(R.id.view_pager);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.viewPager);

        this.searchContainer = findViewById(R.id.search_container);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreation the FragmentManager has already restored the search fragment, so a
        // new one is added only when none is found; commitNow attaches it before the text watcher
        // below is given it.
        SearchFragment searchFragment = (SearchFragment) fragmentManager.findFragmentById(R.id.search_results);
        if (searchFragment == null) {
            searchFragment = new SearchFragment();
            fragmentManager.beginTransaction().add(R.id.search_results, searchFragment).commitNow();
        }
        this.searchField = findViewById(R.id.search_field);
        this.searchField.setOnFocusChangeListener(new SearchFocusListener(this));
        this.searchField.addTextChangedListener(new SearchTextWatcher(this, searchFragment));

        this.drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // With no category stored yet, the drawer shows the All item checked.
        navigationView.setCheckedItem(this.preferences.getInt("selected_tag", R.id.tab_all));
        this.drawerView = navigationView;
        this.drawerToggle = new NavigationDrawerToggle(this, this, this.drawerLayout, R.string.drawer_toggle, R.string.drawer_toggle, this.preferences);
        this.drawerLayout.addDrawerListener(this.drawerToggle);
        // Posted so it runs on a later turn of the main loop, after onCreate has returned.
        this.drawerLayout.post(new DrawerSyncRunnable(this));
        this.drawerLearned = this.preferences.getBoolean("navigation_drawer_learned", false);
        // The hint plays on every launch until the stored flag becomes true.
        if (!this.drawerLearned) {
            playDrawerHint();
        }

        this.adView = findViewById(R.id.ad_view);
        this.adView.setAdListener(new MainAdListener(this));
        this.adView.loadAd(new AdRequest.Builder().build());
        this.billingHelper = new BillingHelper(this);
        this.billingHelper.startSetup(new BillingSetupListener(this));
    }

    /**
     * Until the drawer was first opened, the toggle turns to the arrow and back once, as a hint.
     */
    private void playDrawerHint() {
        ValueAnimator open = ValueAnimator.ofFloat(0f, 1f);
        open.addUpdateListener(new DrawerSlideAnimationListener(this));
        ValueAnimator back = ValueAnimator.ofFloat(1f, 0f);
        back.addUpdateListener(new DrawerSlideUpdateListener(this));
        AnimatorSet hint = new AnimatorSet();
        // The open animation runs fully before the back animation, so the toggle goes out to the
        // arrow and returns.
        hint.playSequentially(open, back);
        // The duration applies to each child: after the 1000 ms delay, 500 ms out and 500 ms back,
        // so the hint ends 2 s after start.
        hint.setDuration(500);
        hint.setStartDelay(1000);
        hint.start();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Every item closes the drawer, whichever branch follows.
        this.drawerLayout.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.nav_more_apps) {
            startActivity(new Intent(this, MoreAppActivity.class));
        } else if (id == R.id.nav_upgrade) {
            try {
                // The payload sent here is the one verifyPurchase later compares against;
                // checkSetupDone throws IllegalStateException when billing setup did not succeed.
                this.billingHelper.launchPurchaseFlow("pro_version", new PurchaseListener(this), developerPayload());
            } catch (Exception ignored) {
            }
        } else {
            // Any other id is a category: the pager goes to the category page and the adapter is
            // given the id. Returning true lets the drawer check this item, while the two action
            // items return false and leave the category checked.
            this.viewPager.setCurrentItem(0);
            this.pagerAdapter.updateFirstPage(id);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the home button first; only other items reach the search branch.
        if (this.drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == R.id.action_search) {
            if (this.searchShown) {
                closeSearch();
            } else {
                // The search icon only requests focus here; the focus listener set in onCreate
                // receives the change.
                this.searchField.requestFocus();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the drawer first, then the search panel, and only then leaves the screen.
        if (this.drawerLayout.isDrawerOpen(this.drawerView)) {
            this.drawerLayout.closeDrawer(this.drawerView);
        } else if (this.searchShown) {
            closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reveals the search panel from the top right corner of the pages, where the search icon is.
     */
    final void showSearch() {
        if (this.searchShown) {
            return;
        }
        this.searchShown = true;
        // Starts the toolbar's 300 ms cross-fade to its second layer.
        this.backgroundTransition.startTransition(300);
        View pages = (View) this.searchContainer.getParent();
        // The circle is centred at the parent's top right, at (width, 0), and grows from radius 0
        // to the parent's diagonal. For a 1080 by 1920 area that is hypot(1080, 1920) ≈ 2203 px,
        // which reaches the far bottom-left corner.
        this.revealAnimator = ViewAnimationUtils.createCircularReveal(this.searchContainer, pages.getWidth(), 0, 0, (float) Math.hypot(pages.getWidth(), pages.getHeight()));
        this.revealAnimator.addListener(new FadeInAnimatorListener(this));
        // The animator is kept in revealAnimator so the posted runnable can start it on a later
        // turn of the main loop.
        this.searchContainer.post(new RevealRunnable(this));
    }

    final void hideSearch() {
        if (!this.searchShown) {
            return;
        }
        this.searchShown = false;
        // Focus is cleared and the keyboard is hidden before the panel shrinks.
        this.searchField.clearFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.searchField.getWindowToken(), 0);
        View pages = (View) this.searchContainer.getParent();
        // The same circle as in showSearch, with the radius running from the diagonal back to 0.
        Animator hide = ViewAnimationUtils.createCircularReveal(this.searchContainer, pages.getWidth(), 0, (float) Math.hypot(pages.getWidth(), pages.getHeight()), 0);
        hide.addListener(new FadeOutAnimatorListener(this));
        hide.start();
    }

    private void closeSearch() {
        // Unlike a plain hideSearch, this clears the query, so the next open starts empty.
        this.searchField.setText("");
        hideSearch();
    }

    /**
     * The inventory changed in the store: query it again.
     */
    @Override
    public final void onAction() {
        if (this.billingHelper != null) {
            this.billingHelper.queryInventory(this.inventoryListener);
        }
    }

    /**
     * A purchase is this app's only when it carries the payload this app sent with it.
     */
    final boolean verifyPurchase(Purchase purchase) {
        // A record without a payload reads as an empty string in Purchase, which never equals a
        // stored UUID, so it fails this check.
        return developerPayload().equals(purchase.getDeveloperPayload());
    }

    /**
     * The payload sent with every purchase, made once per install and kept.
     */
    final String developerPayload() {
        // Made lazily on first use. apply writes in the background, but later reads in this
        // process already see the value.
        String payload = this.preferences.getString("developer_payload", null);
        if (payload == null) {
            payload = UUID.randomUUID().toString();
            this.preferences.edit().putString("developer_payload", payload).apply();
        }
        return payload;
    }

    /**
     * A premium user sees no ad banner and no Upgrade item.
     */
    final void updateUi() {
        boolean premium = App.getInstance().isPremium();
        // The banner is only ever hidden here and never shown again by this method, while the
        // Upgrade item's visibility follows the flag both ways.
        if (premium) {
            this.adView.setVisibility(View.GONE);
        }
        ((NavigationView) this.drawerView).getMenu().findItem(R.id.nav_upgrade).setVisible(!premium);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Both references are nulled after release, so a second pass through here does nothing.
        if (this.billingReceiver != null) {
            unregisterReceiver(this.billingReceiver);
            this.billingReceiver = null;
        }
        if (this.billingHelper != null) {
            this.billingHelper.dispose();
            this.billingHelper = null;
        }
    }
}
