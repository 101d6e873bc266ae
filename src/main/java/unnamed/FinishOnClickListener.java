/*
 * Dialog button listener that closes the stored activity whenever it is clicked, whatever dialog
 * or button id reports the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.taltedor.regexenator.StoredExpressionsActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener
{
    final StoredExpressionsActivity activity;

    public FinishOnClickListener(StoredExpressionsActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        // Ends the whole activity, not only the dialog.
        activity.finish();
    }
}
