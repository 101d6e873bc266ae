/*
 * Callback that receives an operation's result together with one inventory item.
 */
package unnamed;

public interface ItemCallback
{
    public void onItem(OperationResult result, InventoryItem item);
}
