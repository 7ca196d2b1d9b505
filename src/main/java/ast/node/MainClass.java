package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The class that holds main: its name and its body.
 */
public class MainClass extends IClassDecl
{
    private final String mName;
    /**
     * Always a block; the visitor visits only this body, never the class name.
     */
    private final BlockStatement mStatement;

    /**
     * The name of main's parameter is taken as the parser gives it; no pass reads it.
     */
    public MainClass(int line, int pos, String name, String param, BlockStatement statement)
    {
        super(line, pos);
        mName = name;
        mStatement = statement;
    }

    public String getName()
    {
        return mName;
    }

    public BlockStatement getStatement()
    {
        return mStatement;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        // No other child is visited, so getNumExpChildren keeps the default of zero.
        v.visitMainClass(this);
    }
}
