// Stand-in for Play services' ad view: a plain placeholder that shows where the ad goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
		setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
}
