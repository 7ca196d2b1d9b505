/*
 * Holds an element read as the array expression and the index; accept goes to visitArrayExp, which
 * visits the array first, then the index.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * An array element read: array[index].
 */
public class ArrayExp extends IExp
{
    private final IExp mExp;
    private final IExp mIndex;

    public ArrayExp(int line, int pos, IExp exp, IExp index)
    {
        super(line, pos);
        mExp = exp;
        mIndex = index;
    }

    public IExp getExp()
    {
        return mExp;
    }

    public IExp getIndex()
    {
        return mIndex;
    }

    /**
     * Two: the array and the index expressions.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1 + 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitArrayExp(this);
    }
}
