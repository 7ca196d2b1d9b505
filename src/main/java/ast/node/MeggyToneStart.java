/*
 * Statement holding the tone and duration expressions; visitMeggyToneStart visits the tone first,
 * then the duration.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * Meggy.toneStart(tone, duration).
 */
public class MeggyToneStart extends IStatement
{
    private final IExp mToneExp;
    private final IExp mDurationExp;

    public MeggyToneStart(int line, int pos, IExp toneExp, IExp durationExp)
    {
        super(line, pos);
        mToneExp = toneExp;
        mDurationExp = durationExp;
    }

    public IExp getToneExp()
    {
        return mToneExp;
    }

    public IExp getDurationExp()
    {
        return mDurationExp;
    }

    /**
     * Two: the tone and the duration, the expressions the visitor walks.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1 + 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitMeggyToneStart(this);
    }
}
