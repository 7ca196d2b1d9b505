package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * Meggy.checkButton(e).
 */
public class MeggyCheckButton extends IExp
{
    private final IExp mExp;

    public MeggyCheckButton(int line, int pos, IExp exp)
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
        v.visitMeggyCheckButton(this);
    }
}
