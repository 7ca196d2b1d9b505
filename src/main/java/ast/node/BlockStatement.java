/*
 * Holds a block's statements in order, and visitBlockStatement visits each. The list is stored as
 * given, not copied, so later changes to it show here.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;
import java.util.List;

/**
 * A block: statements in braces.
 */
public class BlockStatement extends IStatement
{
    private final List<IStatement> mStatements;

    public BlockStatement(int line, int pos, List<IStatement> statements)
    {
        super(line, pos);
        mStatements = statements;
    }

    public List<IStatement> getStatements()
    {
        return mStatements;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitBlockStatement(this);
    }
}
