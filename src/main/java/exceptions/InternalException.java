package exceptions;

/**
 * An error of the compiler itself, not of the program it compiles.
 */
public class InternalException extends RuntimeException
{
    /**
     * Unchecked, so callers need not declare it; msg becomes the message unchanged.
     */
    public InternalException(String msg)
    {
        super(msg);
    }
}
