/*
 * Type node for int[]; with no children, visitIntArrayType only runs its in and out hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type int[].
 */
public class IntArrayType extends IType
{
    public IntArrayType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitIntArrayType(this);
    }
}
