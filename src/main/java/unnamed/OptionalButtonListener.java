package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.taltedor.regexenator.MainActivity;
import com.taltedor.regexenator.SpecialCharacterCatalogActivity;

/**
 * A tap inserts the button's label; a long press picks a new label from the catalog, after the
 * help dialog while that is still wanted.
 */
public class OptionalButtonListener implements View.OnClickListener, View.OnLongClickListener
{
    final MainActivity activity;

    public OptionalButtonListener(MainActivity a)
    {
        activity = a;
    }

    public void onClick(View v)
    {
        activity.processInsert(v);
    }

    public boolean onLongClick(View v)
    {
        if (MainActivity.shouldShowPowerButtonHelp(activity))
        {
            MainActivity.showPowerButtonHelp(activity, (Button) v);
        }
        else
        {
            openCatalog(activity, (Button) v);
        }
        return true;
    }

    /**
     * The catalog's choice comes back to onActivityResult under request code 5 and relabels b.
     */
    static void openCatalog(MainActivity activity, Button b)
    {
        MainActivity.setPendingInsertButton(activity, b);
        Intent catalogIntent = new Intent(activity, SpecialCharacterCatalogActivity.class);
        catalogIntent.putExtra("CHARACTER", "");
        activity.startActivityForResult(catalogIntent, 5);
    }
}
