/*
 * Type node for void; it has no children, so visitVoidType only calls inVoidType and outVoidType.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type void.
 */
public class VoidType extends IType
{
    public VoidType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitVoidType(this);
    }
}
