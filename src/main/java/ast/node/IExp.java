/*
 * Base of every expression node; it only passes the position to Node.
 */
package ast.node;

/**
 * An expression.
 */
public abstract class IExp extends Node
{
    protected IExp(int line, int pos)
    {
        super(line, pos);
    }
}
