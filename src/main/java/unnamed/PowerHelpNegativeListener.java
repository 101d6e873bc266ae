package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

import com.taltedor.regexenator.MainActivity;

/**
 * "Don't show me": the help dialog stays off from now on, and the catalog opens as with OK.
 */
public class PowerHelpNegativeListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;
    private final Button button;

    public PowerHelpNegativeListener(MainActivity a, Button b)
    {
        activity = a;
        button = b;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        MainActivity.setShowPowerButtonHelp(activity, false);
        OptionalButtonListener.openCatalog(activity, button);
    }
}
