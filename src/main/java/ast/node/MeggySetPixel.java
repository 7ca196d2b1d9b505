/*
 * Statement holding three expressions, x, y and the color; visitMeggySetPixel visits them in that
 * order, so a pass sees x first and the color last.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * Meggy.setPixel(x, y, color).
 */
public class MeggySetPixel extends IStatement
{
    private final IExp mXExp;
    private final IExp mYExp;
    private final IExp mColor;

    public MeggySetPixel(int line, int pos, IExp xExp, IExp yExp, IExp color)
    {
        super(line, pos);
        mXExp = xExp;
        mYExp = yExp;
        mColor = color;
    }

    public IExp getXExp()
    {
        return mXExp;
    }

    public IExp getYExp()
    {
        return mYExp;
    }

    public IExp getColor()
    {
        return mColor;
    }

    /**
     * Three: x, y and the color, matching the three the visitor walks.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1 + 1 + 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitMeggySetPixel(this);
    }
}
