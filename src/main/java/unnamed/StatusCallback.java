package unnamed;

/**
 * For getting back a result of an operation.
 */
public interface StatusCallback
{
    /**
     * The operation is complete, and this is the result.
     * @param result A description of the operation run and was it successful
     */
    public void onStatus(OperationResult result);
}
