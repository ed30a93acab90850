/*
 * Drives MainActivity's search panel and navigation drawer through its views and menu, with the
 * helpers in Screens running background work inline. Typing fades the panel in and filters the
 * phrases, and the first menu item switches between a search icon and a clear icon. Back closes
 * the panel, then the drawer, and only then finishes. A first-launch hint turns the drawer toggle
 * until the drawer has been opened once, which the app's preferences remember. Timed idles of 1000
 * ms let the panel's animations finish before each check.
 */
package com.pelverix.tienganhthongdung;

import static com.pelverix.tienganhthongdung.Screens.idle;
import static com.pelverix.tienganhthongdung.Screens.idleFor;
import static com.pelverix.tienganhthongdung.Screens.start;
import static com.pelverix.tienganhthongdung.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchAndDrawerTest {
    private static int searchIcon(MainActivity activity) {
        // The search menu item's icon records the resource it was built from, and the tests
        // compare that id to tell the search icon from the clear icon.
        return shadowOf(activity.menu.getItem(0).getIcon()).getCreatedFromResId();
    }

    @Test
    public void typingRevealsMatchingPhrasesAndTheClearIconHidesThePanel() {
        MainActivity activity = start(MainActivity.class).get();
        EditText field = activity.findViewById(R.id.search_field);
        RecyclerView results = activity.searchContainer.findViewById(R.id.recycler_favorites);
        // setText starts the filtering, and idling 1000 ms lets the panel's fade-in finish, which
        // the alpha of 1 below confirms.
        field.setText("CAM");
        idleFor(1000);
        assertTrue(activity.searchShown);
        assertEquals(View.VISIBLE, activity.searchContainer.getVisibility());
        assertEquals(1f, activity.searchContainer.findViewById(R.id.search_results).getAlpha(), 0f);
        // Upper-case CAM still matches, and only the phrase shown as Thank you does.
        assertEquals(Collections.singletonList("Thank you"), texts(results, R.id.txtEn));
        assertEquals(R.drawable.abc_ic_clear_material, searchIcon(activity));

        // While the panel is shown, the search item acts as clear: it hides the panel, empties the
        // field and swaps back to the search icon.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        idleFor(1000);
        assertFalse(activity.searchShown);
        assertEquals(View.GONE, activity.searchContainer.getVisibility());
        assertEquals("", field.getText().toString());
        assertEquals(R.drawable.abc_ic_search_api_material, searchIcon(activity));
    }

    /** Robolectric draws no frames: the drawer's slide is stepped here as each draw would. */
    private static void slide(DrawerLayout drawer) {
        // 60 frames of 16 ms, about 960 ms, each computeScroll moving the drawer one step of its
        // settle, which is enough for it to finish opening or closing.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            idleFor(16);
        }
    }

    @Test
    public void hashAloneFindsNothingAnEmptyFieldListsAllAndBackClosesTheDrawerThenThePanel() {
        ActivityController<MainActivity> controller = start(MainActivity.class);
        MainActivity activity = controller.get();
        EditText field = activity.findViewById(R.id.search_field);
        // Focus alone opens the panel, before any text is typed.
        field.requestFocus();
        idleFor(1000);
        assertTrue(activity.searchShown);
        field.setText("#");
        idle();
        RecyclerView results = activity.searchContainer.findViewById(R.id.recycler_favorites);
        // A lone # matches nothing.
        assertEquals(0, results.getAdapter().getItemCount());
        field.setText("");
        idle();
        // Clearing the field lists every phrase, so the count equals that of the list on the
        // pager's first page.
        RecyclerView all = activity.pagerAdapter.getItem(0).getView().findViewById(R.id.recycler_favorites);
        assertEquals(all.getAdapter().getItemCount(), results.getAdapter().getItemCount());

        // Back works in a fixed order: the first press hides the panel without finishing, the next
        // closes the open drawer, and only the third press here finishes the activity.
        activity.onBackPressed();
        idleFor(1000);
        assertFalse(activity.searchShown);
        assertFalse(activity.isFinishing());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The home button opens the drawer, and slide runs its animation so that isDrawerOpen
        // reads true.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Starts MainActivity and returns how far its toggle turned to the arrow meanwhile: animations
     * run to their end whenever Robolectric idles, so the furthest point is recorded.
     */
    private static float furthestToggle(ActivityController<MainActivity> controller) {
        // A one-element array lets the anonymous drawable update the maximum, because a local it
        // captures must be effectively final.
        float[] furthest = {0f};
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The drawable is swapped after create() but before start(), so every progress the hint
        // sets from then on goes through the override.
        controller.create().get().drawerToggle.setDrawerArrowDrawable(new DrawerArrowDrawable(controller.get()) {
            @Override
            public void setProgress(float progress) {
                furthest[0] = Math.max(furthest[0], progress);
                super.setProgress(progress);
            }
        });
        controller.start().resume().visible();
        // 3000 ms covers the whole hint; the toggle ends back at 0, so only the recorded maximum
        // shows that it ran.
        idleFor(3000);
        return furthest[0];
    }

    @Test
    public void aFirstLaunchHintsAtTheDrawerUntilTheDrawerWasOpened() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // On a first launch the toggle turns fully to the arrow (1) and afterwards rests at 0.
        assertEquals(1f, furthestToggle(controller), 0.01f);
        MainActivity activity = controller.get();
        assertEquals(0f, activity.drawerToggle.getDrawerArrowDrawable().getProgress(), 0f);

        ((EditText) activity.findViewById(R.id.search_field)).requestFocus();
        idleFor(1000);
        assertTrue(activity.searchShown);
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        idleFor(1000);
        assertFalse(activity.searchShown);
        assertTrue(App.getInstance().getPreferences().getBoolean("navigation_drawer_learned", false));
        controller.pause().stop().destroy();

        // A later launch reads that flag from the same preferences and shows no hint, so progress
        // never leaves 0.
        assertEquals(0f, furthestToggle(Robolectric.buildActivity(MainActivity.class)), 0f);
    }
}
