/*
 * Every inventory query outcome is logged with its message and response code. Pro status is set
 * only when the query succeeded, an inventory came back and it holds sku_pro; the options menu is
 * then invalidated.
 */
package unnamed;

import android.util.Log;

import com.taltedor.regexenator.MainActivity;

/**
 * An owned "sku_pro" makes the user pro.
 */
public class QueryInventoryListener implements ResultCallback
{
    final MainActivity activity;

    public QueryInventoryListener(MainActivity a)
    {
        activity = a;
    }

    public void onResult(OperationResult result, Inventory inventory)
    {
        Log.i("Regexenator", "Inventory query finished: " + result.getMessage()
                + " (response " + result.getResponse() + ")");
        if (result.isSuccess() && inventory != null && inventory.containsItem("sku_pro"))
        {
            MainActivity.setProStatus(activity, true);
            activity.supportInvalidateOptionsMenu();
        }
    }
}
