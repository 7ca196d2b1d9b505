/*
 * Base of every statement node; it only passes the position to Node.
 */
package ast.node;

/**
 * A statement.
 */
public abstract class IStatement extends Node
{
    protected IStatement(int line, int pos)
    {
        super(line, pos);
    }
}
