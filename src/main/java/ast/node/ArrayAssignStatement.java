/*
 * Holds an element store as three expressions: the array's name as an IdLiteral, the index and the
 * value. accept dispatches to visitArrayAssignStatement, which visits them in that order.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * An assignment to an array element.
 */
public class ArrayAssignStatement extends IStatement
{
    private final IdLiteral mIdLit;
    private final IExp mIndex;
    private final IExp mExp;

    public ArrayAssignStatement(int line, int pos, IdLiteral idLit, IExp index, IExp exp)
    {
        super(line, pos);
        mIdLit = idLit;
        mIndex = index;
        mExp = exp;
    }

    public IdLiteral getIdLit()
    {
        return mIdLit;
    }

    public IExp getIndex()
    {
        return mIndex;
    }

    public IExp getExp()
    {
        return mExp;
    }

    /**
     * Counts the name, the index and the value, the three expressions the visitor walks.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1 + 1 + 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitArrayAssignStatement(this);
    }
}
