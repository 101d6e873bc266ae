/*
 * Holds one purchase as four strings fixed at construction. The SKU is the only derived value,
 * parsed from the purchase data's productId. If that data is malformed or lacks productId, the
 * constructor throws JSONException and no item is made.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bought item, read from the purchase data JSON the billing service returned with its
 * signature.
 */
public class InventoryItem
{
    private final String category;
    private final String sku;
    private final String purchaseData;
    private final String signature;

    InventoryItem(String category, String purchaseData, String signature) throws JSONException
    {
        this.category = category;
        this.purchaseData = purchaseData;
        this.signature = signature;
        sku = new JSONObject(purchaseData).getString("productId");
    }

    public String getCategory()
    {
        return category;
    }

    public String getSku()
    {
        return sku;
    }

    public String getPurchaseData()
    {
        return purchaseData;
    }

    public String getSignature()
    {
        return signature;
    }
}
