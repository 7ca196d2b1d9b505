/*
 * Unary node for !; visitNotExp visits the operand kept by UnaryExp.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The operator !.
 */
public class NotExp extends UnaryExp
{
    public NotExp(int line, int pos, IExp exp)
    {
        super(line, pos, exp);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitNotExp(this);
    }
}
