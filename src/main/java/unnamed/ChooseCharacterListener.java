package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.taltedor.regexenator.SpecialCharacterCatalogActivity;

/**
 * Returns the typed text from the catalog, as if it had been picked.
 */
public class ChooseCharacterListener implements DialogInterface.OnClickListener
{
    final SpecialCharacterCatalogActivity activity;
    private final EditText input;

    public ChooseCharacterListener(SpecialCharacterCatalogActivity a, EditText i)
    {
        activity = a;
        input = i;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        activity.returnCharacter(input.getText().toString());
    }
}
