/*
 * Robolectric tests of the phrase lists on the main screen, run through the real activity, its
 * views and the phrase database. Helpers reach a page's RecyclerView, the first phrase row and the
 * letter index. The tests cover choosing a category from the drawer and keeping it across a
 * restart and a recreation, and a favorites load that outlives the screen. They also cover the
 * letter index, adding and removing a favorite with the star, and playing a phrase's sound,
 * including one whose file is missing.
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

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhraseListsTest {
    private static RecyclerView list(MainActivity activity, int page) {
        // Both pages' fragments hold their list under recycler_favorites: page 0 is the category
        // list, page 1 the favorites.
        return activity.pagerAdapter.getItem(page).getView().findViewById(R.id.recycler_favorites);
    }

    /** The first phrase row of the All list: "A table for two, please", phrase 8. */
    private static View firstRow(MainActivity activity) {
        // Child 0 is the first section header, so the first phrase row is child 1.
        return list(activity, 0).getChildAt(1);
    }

    /** Greetings: 7 phrases under 5 letters, 12 rows; the screen shows the first ones. */
    private static void assertGreetingsShown(MainActivity activity) {
        RecyclerView list = list(activity, 0);
        // 7 phrase rows plus 5 letter headers make 12 items.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Good morning", "Goodbye", "Hello"), texts(list, R.id.txtEn).subList(0, 3));
    }

    @Test
    public void choosingACategoryShowsItsPhrasesAndIsKeptAfterARestart() {
        ActivityController<MainActivity> controller = start(MainActivity.class);
        MainActivity activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(activity.drawerView);
        idle();
        ((NavigationView) activity.drawerView).getMenu().performIdentifierAction(R.id.tab_hand_shake, 0);
        idle();
        assertFalse(drawer.isDrawerOpen(activity.drawerView));
        assertGreetingsShown(activity);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // A full teardown, so the fresh start below must read the category back from the
        // preferences.
        controller.pause().stop().destroy();

        MainActivity restarted = start(MainActivity.class).get();
        assertGreetingsShown(restarted);
        assertTrue(((NavigationView) restarted.drawerView).getMenu().findItem(R.id.tab_hand_shake).isChecked());
    }

    @Test
    public void aCategoryChosenAfterTheScreenIsRecreatedIsShown() {
        ActivityController<MainActivity> controller = start(MainActivity.class);
        // The category is chosen on the recreated instance, whose pager and adapter are new.
        controller.recreate();
        idle();
        MainActivity activity = controller.get();
        ((NavigationView) activity.drawerView).getMenu().performIdentifierAction(R.id.tab_hand_shake, 0);
        idle();
        assertGreetingsShown(activity);
    }

    @Test
    public void aFavoritesLoadStillRunningWhenTheScreenClosesFinishes() {
        ActivityController<MainActivity> controller = start(MainActivity.class);
        List<Runnable> loads = new ArrayList<>();
        // Collects tasks instead of running them, so the favorites load is still pending when the
        // screen is destroyed; the test passes if running it afterwards throws nothing.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ((ViewPager) controller.get().findViewById(R.id.view_pager)).setCurrentItem(1);
        controller.pause().stop().destroy();
        assertEquals(1, loads.size());
        loads.get(0).run();
        idle();
    }

    @Test
    public void touchingALetterOfTheIndexScrollsItsSectionToTheTop() {
        RecyclerView list = list(start(MainActivity.class).get(), 0);
        touch(list, "B");
        // Touching B leaves the A header on top, while S brings the S header to the top.
        assertEquals("A", texts(list, R.id.item_header).get(0));
        touch(list, "S");
        assertEquals("S", texts(list, R.id.item_header).get(0));
    }

    private static void touch(RecyclerView list, String letter) {
        // The middle of the letter's slot, using the same height/27 slots as SectionsRecyclerView:
        // "S" is index 18, so y = 18.5/27 of the height. x = width - 4 falls inside the index
        // column.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * list.getHeight() / 27;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, list.getWidth() - 4, y, 0));
        idle();
    }

    /** The first row's star after the All list bound its rows again, as scrolling back does. */
    private static View reboundStar(MainActivity activity) {
        // Rebinding every row makes the star show the stored state instead of the state left by
        // the click.
        list(activity, 0).getAdapter().notifyDataSetChanged();
        idle();
        return firstRow(activity).findViewById(R.id.btnStar);
    }

    @Test
    public void theStarAddsAtOnceAndRemovesOnlyAfterYes() {
        MainActivity activity = start(MainActivity.class).get();
        View star = firstRow(activity).findViewById(R.id.btnStar);
        PhraseDatabase database = new PhraseDatabase(activity);
        // A first click adds at once, with no dialog, then shows the snackbar.
        star.performClick();
        idle();
        star = reboundStar(activity);
        assertTrue(star.isSelected());
        assertEquals(Arrays.asList("Added to favorites"), texts(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        assertEquals(8, database.getFavorites().get(0).getId());

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        assertEquals(Arrays.asList("A table for two, please"), texts(list(activity, 1), R.id.txtEn));

        // The rebound star opens the confirmation; No keeps the favorite and only Yes removes it.
        star.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remove from favorites", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(star.isSelected());
        assertEquals(1, database.getFavorites().size());
        star.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(reboundStar(activity).isSelected());
        assertTrue(database.getFavorites().isEmpty());
    }

    @Test
    public void theSpeakerPlaysTheSoundAndRecordsThePhrase() {
        // Each sound lasts 400 ms with no preparation delay, so idleFor(500) passes its end and
        // the speaker turns off.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        MainActivity activity = start(MainActivity.class).get();
        View speaker = firstRow(activity).findViewById(R.id.btnSpeaker);
        speaker.performClick();
        assertTrue(speaker.isSelected());
        assertEquals(8, new PhraseDatabase(activity).getRecent().get(0).getId());
        idleFor(500);
        assertFalse(speaker.isSelected());
    }

    @Test
    public void aPhraseWhoseSoundIsMissingLeavesTheSpeakerOffAndRecordsNothing() throws IOException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        Context context = RuntimeEnvironment.getApplication();
        // Copies the database into the files directory first, then points phrase 8 at a sound file
        // that does not exist.
        new PhraseDatabase(context).copyDatabase();
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(context.getFilesDir() + "/dataenglish", null, 0);
        copy.execSQL("UPDATE phrases SET pathvideo = ? WHERE idphrases = ?", new Object[]{"sounds/missing.wav", 8});
        copy.close();
        MainActivity activity = start(MainActivity.class).get();
        View speaker = firstRow(activity).findViewById(R.id.btnSpeaker);
        speaker.performClick();
        assertFalse(speaker.isSelected());
        assertTrue(new PhraseDatabase(activity).getRecent().isEmpty());
    }
}
