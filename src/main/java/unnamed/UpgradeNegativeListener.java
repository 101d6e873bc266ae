package unnamed;

import com.taltedor.regexenator.MainActivity;

/**
 * Closes the dialog, as ErrorDialogListener does.
 */
public class UpgradeNegativeListener extends ErrorDialogListener
{
    public UpgradeNegativeListener(MainActivity a)
    {
        super(a);
    }
}
