/*
 * Unary node whose operand is the button expression; visitMeggyCheckButton visits it between the
 * in and out hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * Meggy.checkButton(e).
 */
public class MeggyCheckButton extends UnaryExp
{
    public MeggyCheckButton(int line, int pos, IExp exp)
    {
        super(line, pos, exp);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitMeggyCheckButton(this);
    }
}
