/*
 * Unary node for an array's length; visitLengthExp visits the array operand kept by UnaryExp.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The length of an array.
 */
public class LengthExp extends UnaryExp
{
    public LengthExp(int line, int pos, IExp exp)
    {
        super(line, pos, exp);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitLengthExp(this);
    }
}
