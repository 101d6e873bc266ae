/*
 * Checked exception that wraps an OperationResult, so a catcher such as InventoryRefreshTask can
 * hand the same result on to its callback.
 */
package unnamed;

public class InventoryException extends Exception
{
    OperationResult result;

    public InventoryException(int response, String message)
    {
        // Each constructor funnels into the last one, which takes the exception message from the
        // result's getMessage().
        this(new OperationResult(response, message));
    }

    public InventoryException(int response, String message, Exception cause)
    {
        this(new OperationResult(response, message), cause);
    }

    public InventoryException(OperationResult r)
    {
        this(r, null);
    }

    public InventoryException(OperationResult r, Exception cause)
    {
        super(r.getMessage(), cause);
        result = r;
    }

    public OperationResult getResult()
    {
        return result;
    }
}
