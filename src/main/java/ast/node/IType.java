package ast.node;

/**
 * A type as written in the source.
 */
public abstract class IType extends Node
{
    protected IType(int line, int pos)
    {
        // Type nodes are never counted by getNumExpChildren, even when visited.
        super(line, pos);
    }
}
