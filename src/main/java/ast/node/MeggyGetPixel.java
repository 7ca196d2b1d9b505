/*
 * Expression holding the x and y coordinate expressions; visitMeggyGetPixel visits x first, then
 * y, between its in and out hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * Meggy.getPixel(x, y).
 */
public class MeggyGetPixel extends IExp
{
    private final IExp mXExp;
    private final IExp mYExp;

    public MeggyGetPixel(int line, int pos, IExp xExp, IExp yExp)
    {
        super(line, pos);
        mXExp = xExp;
        mYExp = yExp;
    }

    public IExp getXExp()
    {
        return mXExp;
    }

    public IExp getYExp()
    {
        return mYExp;
    }

    /**
     * Two: the x and the y expressions.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1 + 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitMeggyGetPixel(this);
    }
}
