/*
 * Node for binary - built on BinaryExp; visitMinusExp visits the left operand, then the right.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The binary operator -.
 */
public class MinusExp extends BinaryExp
{
    public MinusExp(int line, int pos, IExp lExp, IExp rExp)
    {
        super(line, pos, lExp, rExp);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitMinusExp(this);
    }
}
