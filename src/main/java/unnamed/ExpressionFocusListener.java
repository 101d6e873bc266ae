package unnamed;

import android.view.View;

import com.taltedor.regexenator.MainActivity;

/**
 * The expression field that gains focus becomes the target of inserted characters.
 */
public class ExpressionFocusListener implements View.OnFocusChangeListener
{
    final MainActivity activity;

    public ExpressionFocusListener(MainActivity a)
    {
        activity = a;
    }

    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            MainActivity.setTargetEditId(activity, v.getId());
        }
    }
}
