/*
 * Checks how the app's premium state follows the billing service and drives the ad banner. A
 * purchase is written straight into InAppBillingService's preferences and announced with a
 * PURCHASES_UPDATED broadcast, and the app then counts it only when its developer payload matches.
 * Premium lives on App, so it reaches other activities too. Failed billing and ad callbacks are
 * invoked directly on their listeners.
 */
package com.pelverix.tienganhthongdung;

import static com.pelverix.tienganhthongdung.Screens.idle;
import static com.pelverix.tienganhthongdung.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.android.vending.billing.InAppBillingService;
import com.google.android.material.navigation.NavigationView;
import com.pelverix.tienganhthongdung.billing.BillingResult;
import com.pelverix.tienganhthongdung.c.ActionReceiver;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class UpgradeAndAdsTest {
    private static MenuItem upgradeItem(MainActivity activity) {
        // The upgrade entry lives in the drawer's navigation menu.
        return ((NavigationView) activity.drawerView).getMenu().findItem(R.id.nav_upgrade);
    }

    /** The store owns pro_version with this payload, and tells the app its purchases changed. */
    private static void ownPro(MainActivity activity, String payload) throws JSONException {
        // own stores the purchase under package/sku; the broadcast makes the activity query its
        // purchases again, and idle runs that query.
        new InAppBillingService(activity).own(activity.getPackageName(), "pro_version", payload);
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        idle();
    }

    @Test
    public void aNewUserIsUnpaidSeesTheBannerAndTheUpgradeEndsCancelled() {
        MainActivity activity = start(MainActivity.class).get();
        ((NavigationView) activity.drawerView).getMenu().performIdentifierAction(R.id.nav_upgrade, 0);
        idle();
        assertFalse(App.getInstance().isPremium());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertTrue(upgradeItem(activity).isVisible());
    }

    @Test
    public void aVerifiedProPurchaseHidesTheBannerAndTheUpgrade() throws JSONException {
        MainActivity activity = start(MainActivity.class).get();
        // This is the payload the activity itself would send, so its check accepts the purchase.
        ownPro(activity, activity.developerPayload());
        assertTrue(App.getInstance().isPremium());
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertFalse(upgradeItem(activity).isVisible());
        // Premium is kept on App, so an activity started afterwards hides its banner too.
        MoreAppActivity moreApps = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, moreApps.findViewById(R.id.ad_view).getVisibility());
    }

    @Test
    public void aPurchaseWithAnotherPayloadStaysUnpaid() throws JSONException {
        MainActivity activity = start(MainActivity.class).get();
        // Any payload other than developerPayload() is rejected.
        ownPro(activity, "another install's payload");
        assertFalse(App.getInstance().isPremium());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void aFailedSetupOrQueryLeavesPremiumAsItWas() {
        MainActivity activity = start(MainActivity.class).get();
        // Premium is set first so that any reset to unpaid would show.
        App.getInstance().setPremium(true);
        ActionReceiver receiver = activity.billingReceiver;
        // The failed results go straight to both listeners, and neither one registers a new
        // receiver or clears premium.
        new BillingSetupListener(activity).onSetupFinished(new BillingResult(3, "Billing unavailable"));
        new InventoryListener(activity).onQueryInventoryFinished(new BillingResult(6, "Error"), null);
        assertSame(receiver, activity.billingReceiver);
        assertTrue(App.getInstance().isPremium());
    }

    @Test
    public void aFailedBannerLoadHidesItAndLeavingEndsBilling() {
        ActivityController<MainActivity> controller = start(MainActivity.class);
        MainActivity activity = controller.get();
        // A banner that fails to load is hidden.
        new MainAdListener(activity).onAdFailedToLoad(3);
        assertEquals(View.GONE, activity.adView.getVisibility());
        // Destroying the activity drops its billing helper and unregisters every ActionReceiver.
        controller.pause().stop().destroy();
        assertNull(activity.billingHelper);
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(registered.getBroadcastReceiver() instanceof ActionReceiver);
        }
    }
}
