package exceptions;

/**
 * An error in the program being compiled; with a position, the message starts "[line,pos] ".
 */
public class SemanticException extends RuntimeException
{
    public SemanticException(String msg)
    {
        super(msg);
    }

    public SemanticException(String msg, int line, int pos)
    {
        super("[" + line + "," + pos + "] " + msg);
    }
}
