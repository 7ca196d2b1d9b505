/*
 * Type node for boolean; it has no children, so visitBoolType only calls inBoolType and
 * outBoolType.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type boolean.
 */
public class BoolType extends IType
{
    public BoolType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitBoolType(this);
    }
}
