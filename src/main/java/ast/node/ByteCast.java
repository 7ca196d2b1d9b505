/*
 * Unary node for a cast to byte; visitByteCast visits the one operand held by UnaryExp.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The cast (byte)e.
 */
public class ByteCast extends UnaryExp
{
    public ByteCast(int line, int pos, IExp exp)
    {
        super(line, pos, exp);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitByteCast(this);
    }
}
