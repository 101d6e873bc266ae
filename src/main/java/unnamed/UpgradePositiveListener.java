/*
 * Positive button of the upgrade dialog: a tap starts the activity's upgrade purchase. The dialog
 * and the button id are not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.taltedor.regexenator.MainActivity;

public class UpgradePositiveListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    public UpgradePositiveListener(MainActivity a)
    {
        activity = a;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        MainActivity.startUpgradePurchase(activity);
    }
}
