/*
 * Type node for int; it has no children, so visitIntType only calls inIntType and outIntType.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type int.
 */
public class IntType extends IType
{
    public IntType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitIntType(this);
    }
}
