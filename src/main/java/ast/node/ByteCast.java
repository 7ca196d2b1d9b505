package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The cast (byte)e.
 */
public class ByteCast extends IExp
{
    private final IExp mExp;

    public ByteCast(int line, int pos, IExp exp)
    {
        super(line, pos);
        mExp = exp;
    }

    public IExp getExp()
    {
        return mExp;
    }

    @Override
    public int getNumExpChildren()
    {
        return 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitByteCast(this);
    }
}
