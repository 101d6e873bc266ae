/*
 * Dialog button listener that saves the text a TextView shows and then hides that view.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.taltedor.regexenator.StoredExpressionsActivity;

public class SaveExpressionClickListener implements DialogInterface.OnClickListener
{
    final StoredExpressionsActivity activity;
    private final TextView view;

    public SaveExpressionClickListener(StoredExpressionsActivity activity, TextView view)
    {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        // Reads the text at click time, so what gets saved is what the view shows at that moment,
        // not at construction.
        ExpressionStore.getInstance(activity.getApplicationContext()).save(view.getText().toString());
        // GONE also removes the view from layout, and only happens if save returns normally.
        view.setVisibility(View.GONE);

    }
}
