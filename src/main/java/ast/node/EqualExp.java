/*
 * Node for == built on BinaryExp; visitEqualExp visits the left operand, then the right.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The binary operator ==.
 */
public class EqualExp extends BinaryExp
{
    public EqualExp(int line, int pos, IExp lExp, IExp rExp)
    {
        super(line, pos, lExp, rExp);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitEqualExp(this);
    }
}
