/*
 * Runnable that carries one refresh outcome and its inventory, so InventoryRefreshTask can post it
 * through a Handler and have the callback run there.
 */
package unnamed;

/**
 * Hands a refresh result to its callback.
 */
class DeliverResultTask implements Runnable
{
    private final ResultCallback callback;
    private final OperationResult result;
    private final Inventory data;

    final InventoryRefreshTask task;
    DeliverResultTask(InventoryRefreshTask task, ResultCallback callback, OperationResult result, Inventory data)
    {
        this.task = task;
        this.callback = callback;
        this.result = result;
        this.data = data;
    }

    @Override
    public void run()
    {
        // Passes both values unchanged; data is null when the inventory query threw.
        callback.onResult(result, data);
    }
}
