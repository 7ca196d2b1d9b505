/*
 * Type node for Meggy.Button; with no children, visitButtonType only runs its in and out hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type Meggy.Button.
 */
public class ButtonType extends IType
{
    public ButtonType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitButtonType(this);
    }
}
