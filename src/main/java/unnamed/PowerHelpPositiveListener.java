/*
 * OK on the power-button help dialog opens the special character catalog for the stored button. It
 * leaves the show-help setting alone; the negative listener is what turns that off.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

import com.taltedor.regexenator.MainActivity;

public class PowerHelpPositiveListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;
    private final Button button;

    public PowerHelpPositiveListener(MainActivity a, Button b)
    {
        activity = a;
        button = b;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        OptionalButtonListener.openCatalog(activity, button);
    }
}
