package unnamed;

import com.taltedor.regexenator.MainActivity;

/**
 * Closes the dialog, as ErrorDialogListener does.
 */
public class StoreNameNegativeListener extends ErrorDialogListener
{
    public StoreNameNegativeListener(MainActivity a)
    {
        super(a);
    }
}
