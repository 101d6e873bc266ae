package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items keyed by SKU and categories keyed by name.
 */
public class Inventory
{
    Map categories = new HashMap();
    Map items = new HashMap();

    Inventory()
    {
    }

    /**
     * Keyed by SKU, so a later item with the same SKU replaces the earlier one. Categories work
     * the same way by name.
     */
    void addItem(InventoryItem item)
    {
        items.put(item.getSku(), item);
    }
    void addCategory(InventoryCategory category)
    {
        categories.put(category.getName(), category);
    }

    /**
     * Checks to see if we have details on the sku
     * @param itemSku The identifier for the item
     * @return true if the item exists
     */
    public boolean containsItem(String itemSku)
    {
        return items.containsKey(itemSku);
    }

    /**
     * Returns SKUs, not items, in HashMap order, which is unspecified. The list is empty when
     * nothing matches.
     */
    List namesInCategory(String name)
    {
        List list = new ArrayList();
        for(InventoryItem item : (Collection<InventoryItem>)items.values())
        {
            // An item with a null category throws NullPointerException here.
            if(item.getCategory().equals(name))
            {
                list.add(item.getSku());
            }
        }
        return list;
    }
}
