package unnamed;

/**
 * For getting back results of an operation.
 */
public interface ResultCallback
{
    /**
     * The operation is complete, and this is the result.
     * @param result A description of the operation run and was it successful
     * @param inventory The inventory, or null if the query failed
     */
    public void onResult(OperationResult result, Inventory inventory);
}
