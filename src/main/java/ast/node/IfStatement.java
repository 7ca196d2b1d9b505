/*
 * Holds a condition, a then statement and an else statement that is null when absent.
 * visitIfStatement visits the condition, then the then branch, and the else branch only when it
 * isn't null.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * if, with its else statement or null.
 */
public class IfStatement extends IStatement
{
    private final IExp mExp;
    private final IStatement mThenStatement;
    private final IStatement mElseStatement;

    public IfStatement(int line, int pos, IExp exp, IStatement thenStatement,
            IStatement elseStatement)
    {
        super(line, pos);
        mExp = exp;
        mThenStatement = thenStatement;
        mElseStatement = elseStatement;
    }

    public IExp getExp()
    {
        return mExp;
    }

    public IStatement getThenStatement()
    {
        return mThenStatement;
    }

    public IStatement getElseStatement()
    {
        return mElseStatement;
    }

    /**
     * One: only the condition is an expression; both branches are statements.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitIfStatement(this);
    }
}
