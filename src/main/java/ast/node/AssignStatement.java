/*
 * Holds a store to a named variable: the name as a plain string and the value expression. Only the
 * value is a child node, so visitAssignStatement visits just that.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * An assignment to a variable.
 */
public class AssignStatement extends IStatement
{
    private final String mId;
    private final IExp mExp;

    public AssignStatement(int line, int pos, String id, IExp exp)
    {
        super(line, pos);
        mId = id;
        mExp = exp;
    }

    public String getId()
    {
        return mId;
    }

    public IExp getExp()
    {
        return mExp;
    }

    /**
     * One: the value; the target is a string, not an IExp.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitAssignStatement(this);
    }
}
