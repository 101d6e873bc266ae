/*
 * Dismisses the dialog whose button was pressed, whatever the button id, and keeps the
 * MainActivity given to its constructor.
 */
package unnamed;

import android.content.DialogInterface;

import com.taltedor.regexenator.MainActivity;

/**
 * Closes the dialog.
 */
public class ErrorDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    public ErrorDialogListener(MainActivity a)
    {
        activity = a;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        dialog.dismiss();
    }
}
