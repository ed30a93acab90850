/*
 * The callback that BillingHelper.startSetup calls with the setup outcome.
 */
package com.pelverix.tienganhthongdung.billing;

public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
