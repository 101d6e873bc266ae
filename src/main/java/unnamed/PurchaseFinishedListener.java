/*
 * Receives the purchase flow's result and item. A failure is logged with its response code and
 * shown as a long toast. Success with the pro SKU sets the pro flag and invalidates the options
 * menu so it is rebuilt. Success with a null item or any other SKU changes nothing.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.taltedor.regexenator.MainActivity;
import com.taltedor.regexenator.R;

/**
 * A verified "sku_pro" purchase makes the user pro; a failed purchase is told to the user.
 */
public class PurchaseFinishedListener implements ItemCallback
{
    final MainActivity activity;

    public PurchaseFinishedListener(MainActivity a)
    {
        activity = a;
    }

    public void onItem(OperationResult result, InventoryItem item)
    {
        if (!result.isSuccess())
        {
            Log.w("Regexenator", "Purchase failed: " + result.getMessage()
                    + " (response " + result.getResponse() + ")");
            Toast.makeText(activity, R.string.purchase_failed, Toast.LENGTH_LONG).show();
        }
        else if (item != null && "sku_pro".equals(item.getSku()))
        {
            MainActivity.setProStatus(activity, true);
            activity.supportInvalidateOptionsMenu();
        }
    }
}
