package unnamed;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.taltedor.regexenator.MainActivity;

/**
 * Puts the ad view, id 8000, into the ad layout for users who are not pro, and takes it out again.
 */
public class AdManager
{
    public static void showAd(MainActivity activity, LinearLayout adLayout)
    {
        if (!activity.isProUser())
        {
            AdView adView = new AdView(activity);
            adView.setId(8000);
            adLayout.addView(adView);
        }
    }

    public static void removeAd(AdView adView, LinearLayout adLayout)
    {
        if (adView != null)
        {
            adLayout.removeView(adView);
        }
    }
}
