package unnamed;

import android.util.Log;

import com.taltedor.regexenator.MainActivity;

/**
 * After billing setup: on success the owned items are queried; on failure the app runs on as
 * a free user.
 */
public class IabSetupListener implements StatusCallback
{
    final MainActivity activity;

    public IabSetupListener(MainActivity a)
    {
        activity = a;
    }

    public void onStatus(OperationResult result)
    {
        if (result.isSuccess())
        {
            MainActivity.queryInventory(activity);
        }
        else
        {
            Log.w("Regexenator", "In-app billing setup failed: " + result.getMessage());
        }
    }
}
