/*
 * Holds a loop condition and its body statement; visitWhileStatement visits the condition once,
 * then the body once, since a walk follows the tree, not the loop's runs.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A while loop.
 */
public class WhileStatement extends IStatement
{
    private final IExp mExp;
    private final IStatement mStatement;

    public WhileStatement(int line, int pos, IExp exp, IStatement statement)
    {
        super(line, pos);
        mExp = exp;
        mStatement = statement;
    }

    public IExp getExp()
    {
        return mExp;
    }

    public IStatement getStatement()
    {
        return mStatement;
    }

    /**
     * One: the condition; the body is a statement.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitWhileStatement(this);
    }
}
