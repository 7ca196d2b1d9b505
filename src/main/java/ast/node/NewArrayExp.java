/*
 * Holds an array allocation: the element type node and the size expression. visitNewArrayExp
 * visits the type first, then the size.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * new int[size] or new Meggy.Color[size]: the element type and the size.
 */
public class NewArrayExp extends IExp
{
    private final IType mType;
    private final IExp mExp;

    public NewArrayExp(int line, int pos, IType type, IExp exp)
    {
        super(line, pos);
        mType = type;
        mExp = exp;
    }

    public IType getType()
    {
        return mType;
    }

    public IExp getExp()
    {
        return mExp;
    }

    /**
     * One: the type is an IType, so only the size counts.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitNewArrayExp(this);
    }
}
