/*
 * Checked exception with an optional message; the no-argument form leaves the message null.
 */
package unnamed;

public class ExpressionException extends Exception
{
    public ExpressionException()
    {
    }

    public ExpressionException(String message)
    {
        super(message);

    }
}
