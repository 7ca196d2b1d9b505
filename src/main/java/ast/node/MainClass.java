package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The class that holds main, with the name of its parameter and its body.
 */
public class MainClass extends IClassDecl
{
    private final String mName;
    private final String mParam;
    private final BlockStatement mStatement;

    public MainClass(int line, int pos, String name, String param, BlockStatement statement)
    {
        super(line, pos);
        mName = name;
        mParam = param;
        mStatement = statement;
    }

    public String getName()
    {
        return mName;
    }

    public String getParam()
    {
        return mParam;
    }

    public BlockStatement getStatement()
    {
        return mStatement;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitMainClass(this);
    }
}
