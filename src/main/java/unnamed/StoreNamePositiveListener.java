/*
 * Handles OK in the save-name dialog. The trimmed name is checked first. Then the screen's
 * expression, replacement and each test string go into one JSON object, whose string form is saved
 * in the expression store. Last, the name is recorded on the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.taltedor.regexenator.MainActivity;
import com.taltedor.regexenator.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the main screen's expression, replacement and tests under the typed name. An empty name
 * asks again.
 */
public class StoreNamePositiveListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;
    private final EditText input;

    public StoreNamePositiveListener(MainActivity a, EditText i)
    {
        activity = a;
        input = i;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        String name = input.getText().toString().trim();
        if (name.length() == 0)
        {
            // A name of only spaces also trims to empty. In that case the dialog is reopened with
            // the name-required message and nothing is saved.
            MainActivity.showStoreNameDialog(activity, activity.getString(R.string.name_required));
            return;
        }
        try
        {
            JSONObject expression = new JSONObject();
            expression.put("name", name);
            expression.put("expression", MainActivity.getRegexText(activity));
            expression.put("replacement", MainActivity.getReplaceText(activity));
            JSONArray tests = new JSONArray();
            for (String test : MainActivity.getTestStrings(activity))
            {
                tests.put(test);
            }
            expression.put("tests", tests);
            ExpressionStore.getInstance(activity.getApplicationContext()).save(expression.toString());
            // This runs only after the save call returns. A JSONException while building the
            // object skips both the save and this step.
            MainActivity.setStoredName(activity, name);
        }
        catch (JSONException e)
        {
            Log.e("StoreNamePositive", "Not saved", e);
        }
    }
}
