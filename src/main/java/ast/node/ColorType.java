/*
 * Type node for Meggy.Color; with no children, visitColorType only runs its in and out hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type Meggy.Color.
 */
public class ColorType extends IType
{
    public ColorType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitColorType(this);
    }
}
