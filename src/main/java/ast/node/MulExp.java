package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The binary operator *.
 */
public class MulExp extends IExp
{
    private final IExp mLExp;
    private final IExp mRExp;

    public MulExp(int line, int pos, IExp lExp, IExp rExp)
    {
        super(line, pos);
        mLExp = lExp;
        mRExp = rExp;
    }

    public IExp getLExp()
    {
        return mLExp;
    }

    public IExp getRExp()
    {
        return mRExp;
    }

    @Override
    public int getNumExpChildren()
    {
        return 1 + 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitMulExp(this);
    }
}
