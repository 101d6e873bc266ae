package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's stored expressions. Each is kept as JSON text (name, expression, replacement and
 * tests) under its name, so saving a name again replaces that entry.
 */
public class ExpressionStore
{
    private static ExpressionStore instance;

    private final Context context;
    private final SharedPreferences prefs;

    private ExpressionStore(Context context)
    {
        this.context = context;
        prefs = context.getSharedPreferences("expression_store", Context.MODE_PRIVATE);
    }

    /**
     * One store per application.
     */
    public static synchronized ExpressionStore getInstance(Context context)
    {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app)
        {
            instance = new ExpressionStore(app);
        }
        return instance;
    }

    public int getCount()
    {
        return prefs.getAll().size();
    }

    /**
     * The stored names in alphabetical order.
     */
    public List<String> getNames()
    {
        List<String> names = new ArrayList<String>(prefs.getAll().keySet());
        Collections.sort(names);
        return names;
    }

    /**
     * The JSON text stored under name, or null.
     */
    public String get(String name)
    {
        return prefs.getString(name, null);
    }

    /**
     * Stores one expression given as JSON text under its "name". Text that is not such JSON is
     * logged and not stored.
     */
    public void save(String expression)
    {
        try
        {
            String name = new JSONObject(expression).getString("name");
            prefs.edit().putString(name, expression).commit();
        }
        catch (JSONException e)
        {
            Log.e("ExpressionStore", "Not saved: " + expression, e);
        }
    }
}
