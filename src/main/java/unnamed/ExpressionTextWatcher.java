package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.taltedor.regexenator.MainActivity;

/**
 * After a test field changes, the main screen adds or prunes empty test fields.
 */
public class ExpressionTextWatcher implements TextWatcher
{
    final MainActivity activity;

    public ExpressionTextWatcher(MainActivity a)
    {
        activity = a;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    public void afterTextChanged(Editable s)
    {
        MainActivity.pruneEmptyEditors(activity);
    }
}
