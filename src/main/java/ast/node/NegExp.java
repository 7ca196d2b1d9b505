/*
 * Unary node for negation; visitNegExp visits the operand kept by UnaryExp.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * Unary minus.
 */
public class NegExp extends UnaryExp
{
    public NegExp(int line, int pos, IExp exp)
    {
        super(line, pos, exp);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitNegExp(this);
    }
}
