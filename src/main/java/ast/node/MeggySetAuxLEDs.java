/*
 * Statement holding the single argument expression of setAuxLEDs; visitMeggySetAuxLEDs visits it,
 * and getNumExpChildren counts it as the only expression child.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * Meggy.setAuxLEDs(e).
 */
public class MeggySetAuxLEDs extends IStatement
{
    private final IExp mExp;

    public MeggySetAuxLEDs(int line, int pos, IExp exp)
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
        v.visitMeggySetAuxLEDs(this);
    }
}
