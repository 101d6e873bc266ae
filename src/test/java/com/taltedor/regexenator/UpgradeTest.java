/*
 * Drives MainActivity's pro upgrade against the in-app billing service that PhoneSetup installs.
 * It reads the outcome from the is_pro default preference, from shown toasts and from log lines.
 * Each test picks its billing setup first, and then start() builds the activity and idles the main
 * looper. Because the inventory query runs on another thread, awaitLog polls the log while it
 * pumps the looper.
 */
package com.taltedor.regexenator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.android.vending.billing.BillingServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExpressionStore;

/**
 * Upgrade to pro against the billing stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs before every test. The billing service is installed inside each test instead, so
	 * appStartsWithoutBillingService can leave it out.
	 */
	@Before
	public void phone() {
		PhoneSetup.installPlayServices(app);
	}

	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/**
	 * Reads the flag straight from the default preferences and gives false when it was never
	 * written.
	 */
	private boolean isPro() {
		return PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_pro", false);
	}

	/**
	 * Runs the main looper, while the inventory thread works, until a log line holds text.
	 */
	private static String awaitLog(String text) throws InterruptedException {
		// Makes at most 500 rounds with a 10 ms sleep, about five seconds plus looper time, before
		// it fails. It returns the first matching message, so callers can check how that message
		// ends.
		for (int i = 0; i < 500; i++) {
			ShadowLooper.idleMainLooper();
			for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
				if (item.msg != null && item.msg.contains(text)) {
					return item.msg;
				}
			}
			Thread.sleep(10);
		}
		throw new AssertionError("never logged: " + text);
	}

	@Test
	public void setupQueriesInventoryAndUserStaysFree() throws Exception {
		PhoneSetup.installBillingService(app);
		start();
		// Response 0 with nothing owned must leave the user free.
		assertTrue(awaitLog("Inventory query finished").endsWith("(response 0)"));
		assertFalse(isPro());
	}

	@Test
	public void upgradeFromMenuAndDialogIsRefused() throws Exception {
		PhoneSetup.installBillingService(app);
		// Two expressions are stored before start, so menu_save below opens the upgrade dialog
		// instead of saving.
		for (String name : new String[] {"one", "two"}) {
			ExpressionStore.getInstance(app).save("{\"name\":\"" + name
			    + "\",\"expression\":\"a+\",\"replacement\":\"\",\"tests\":[\"aa\"]}");
		}
		MainActivity activity = start();
		awaitLog("Inventory query finished");
		String failed = activity.getString(R.string.purchase_failed);

		// The installed service refuses the buy request, so exactly one purchase_failed toast is
		// expected. The dialog's positive button then gives the second toast.
		shadowOf(activity).clickMenuItem(R.id.menu_upgrade);
		ShadowLooper.idleMainLooper();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(failed, ShadowToast.getTextOfLatestToast());

		shadowOf(activity).clickMenuItem(R.id.menu_save);
		AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
		upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(failed, ShadowToast.getTextOfLatestToast());
		assertFalse(isPro());

		// Builds the options menu afresh to check two things after a failed purchase: the upgrade
		// item is still offered, and saving again opens a new dialog with the upgrade message.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.menu_upgrade));
		shadowOf(activity).clickMenuItem(R.id.menu_save);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(upgrade, again);
		assertEquals(activity.getString(R.string.upgrade_dialog_message),
		    shadowOf(again).getMessage().toString());
	}

	@Test
	public void ownedProFailsTheSignatureCheck() throws Exception {
		// The given signature does not verify for sku_pro, so the owned item is logged as failing
		// and is_pro stays false.
		PhoneSetup.installBillingService(app).addOwnedItem("sku_pro",
		    "{\"productId\":\"sku_pro\",\"purchaseState\":0}", "c2lnbmF0dXJl");
		start();
		awaitLog("Inventory query finished");
		awaitLog("Signature verification failed for sku_pro");
		assertFalse(isPro());
	}

	@Test
	public void ungrantProMakesProUserFree() {
		// commit writes synchronously, so the flag is set before the activity starts and reads it.
		// Typing ungrant_pro and pressing match must then clear it.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_pro", true).commit();
		MainActivity activity = start();
		((EditText) activity.findViewById(R.id.regularExpression)).setText("ungrant_pro");
		activity.findViewById(R.id.matchButton).performClick();
		assertFalse(isPro());
	}

	@Test
	public void appStartsWithoutBillingService() throws Exception {
		MainActivity activity = start();
		awaitLog("In-app billing setup failed");
		assertNotNull(activity.findViewById(R.id.regularExpression));
		shadowOf(activity).clickMenuItem(R.id.menu_upgrade);
		ShadowLooper.idleMainLooper();
		assertEquals(activity.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
		assertFalse(isPro());
	}

	@Test
	public void serviceErrorFailsTheInventoryQuery() throws Exception {
		// Overrides only getPurchases, returning a bundle with response code 6 and no item lists.
		// The inventory log line must report that code.
		PhoneSetup.installBillingService(app, new BillingServiceStandIn() {
			@Override
			public synchronized Bundle getPurchases(int api, String pkg, String type, String token) {
				Bundle error = new Bundle();
				error.putInt("RESPONSE_CODE", 6);
				return error;
			}
		});
		start();
		assertTrue(awaitLog("Inventory query finished").endsWith("(response 6)"));
		assertFalse(isPro());
	}
}
