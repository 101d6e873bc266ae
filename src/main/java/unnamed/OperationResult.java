package unnamed;

/**
 * The outcome of a billing operation: a response code (0 is success) and a message.
 */
public class OperationResult
{
    private final int response;
    private final String message;

    public OperationResult(int response, String message)
    {
        this.response = response;
        this.message = message;
    }

    public int getResponse()
    {
        return response;
    }

    public String getMessage()
    {
        return message;
    }

    public boolean isSuccess()
    {
        return response == 0;
    }
}
