package com.taltedor.regexenator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.android.vending.billing.BillingServiceStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What a phone has that Robolectric's bare device lacks: the Play services package and the Play
 * Store's in-app billing service.
 */
final class PhoneSetup {

	private PhoneSetup() {
	}

	/**
	 * Starts the main screen as a launcher does on a phone with Play services.
	 */
	static ActivityController<MainActivity> startMain() {
		installPlayServices(RuntimeEnvironment.getApplication());
		ActivityController<MainActivity> controller =
		    Robolectric.buildActivity(MainActivity.class).setup();
		ShadowLooper.idleMainLooper();
		return controller;
	}

	static void installPlayServices(Application app) {
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(app.getPackageManager()).installPackage(playServices);
	}

	/**
	 * Registers the billing stand-in where the Play Store's billing service would be.
	 */
	static BillingServiceStandIn installBillingService(Application app) {
		BillingServiceStandIn standIn = new BillingServiceStandIn();
		installBillingService(app, standIn);
		return standIn;
	}

	static void installBillingService(Application app, IBinder service) {
		String action = "com.android.vending.billing.InAppBillingService.BIND";
		ComponentName component = new ComponentName(
		    "com.android.vending", "com.android.vending.billing.InAppBillingService");
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
		shadowOf(app.getPackageManager()).addIntentFilterForService(
		    component, new IntentFilter(action));
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
		    new Intent(action).setPackage("com.android.vending"), component, service);
	}
}
