/*
 * Starts MainActivity under Robolectric with Play services and the billing service installed, and
 * idles the main looper so start-up work posted there finishes. It then walks the decor view tree
 * to print the shown texts, fields and buttons, and draws the same tree into a PNG. Both steps
 * need the layout that setup() performs.
 */
package com.taltedor.regexenator;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric plays the phone. It starts MainActivity as a launcher does, prints the
 * texts the main screen shows and writes a screenshot to target/main-screen.png. Not part of the
 * default test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PhoneSetup.installPlayServices(app);
		PhoneSetup.installBillingService(app);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();

		View decor = activity.getWindow().getDecorView();
		System.out.println("Main screen:");
		printTexts(decor);
		// The bitmap takes its size from the laid-out decor view, and createBitmap throws when
		// either side is zero.
		Bitmap bitmap = Bitmap.createBitmap(
		    decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the stream constructor throws if the
		// target folder does not exist.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main-screen.png");
	}

	private static void printTexts(View v) {
		// isShown is false when this view or any ancestor is not visible, so a hidden branch is
		// skipped whole.
		if (!v.isShown()) {
			return;
		}
		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			// EditText is tested first because it is also a TextView. A clickable TextView such as
			// a Button is printed as a button, and the hint is shown only when the text is empty.
			String kind = v instanceof EditText ? "field" : tv.isClickable() ? "button" : "text";
			System.out.println("  " + kind + ": \"" + tv.getText() + "\""
			    + (tv.getText().length() == 0 && tv.getHint() != null ? " (" + tv.getHint() + ")" : ""));
		} else if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
