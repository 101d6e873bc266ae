/*
 * Dialog button listener whose click handler has an empty body; the activity it is given is stored
 * but not read here.
 */
package unnamed;

import android.content.DialogInterface;

import com.taltedor.regexenator.StoredExpressionsActivity;

public class CancelClickListener implements DialogInterface.OnClickListener
{
    final StoredExpressionsActivity activity;

    public CancelClickListener(StoredExpressionsActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Ignores both the dialog and the button id.
     */
    public void onClick(DialogInterface dialog, int id)
    {

    }
}
