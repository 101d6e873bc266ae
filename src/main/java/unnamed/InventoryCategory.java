package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details as the billing service lists them, named by the product's SKU.
 */
public class InventoryCategory
{
    private final String name;

    InventoryCategory(String json) throws JSONException
    {
        name = new JSONObject(json).getString("productId");
    }

    public String getName()
    {
        return name;
    }
}
