package unnamed;

import com.taltedor.regexenator.MainActivity;

/**
 * Reports the start of the app.
 */
public class AppStartupHelper
{
    public static void onStartup(MainActivity activity)
    {
        MainActivity.trackAction(activity, "app_start");
    }
}
