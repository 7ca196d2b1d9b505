/*
 * Statement holding the one delay expression; visitMeggyDelay visits it, and getNumExpChildren
 * counts it as the single expression child.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * Meggy.delay(e).
 */
public class MeggyDelay extends IStatement
{
    private final IExp mExp;

    public MeggyDelay(int line, int pos, IExp exp)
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
        v.visitMeggyDelay(this);
    }
}
