package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The length of an array.
 */
public class LengthExp extends IExp
{
    private final IExp mExp;

    public LengthExp(int line, int pos, IExp exp)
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
        v.visitLengthExp(this);
    }
}
