package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A node of the abstract syntax tree, with the line and column of the token it was built from.
 */
public abstract class Node
{
    private final int mLine;
    private final int mPos;

    protected Node(int line, int pos)
    {
        mLine = line;
        mPos = pos;
    }

    public int getLine()
    {
        return mLine;
    }

    public int getPos()
    {
        return mPos;
    }

    /**
     * The number of IExp children that the visitor visits, whose temporaries this node releases.
     */
    public int getNumExpChildren()
    {
        // Zero unless overridden: leaves, and nodes whose children are not expressions, keep it.
        return 0;
    }

    public abstract void accept(DepthFirstVisitor v);
}
