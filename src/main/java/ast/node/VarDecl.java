/*
 * Holds a field or local: its type node and its name. visitVarDecl visits only the type node; with
 * no expression child, getNumExpChildren stays 0.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A field or local variable declaration.
 */
public class VarDecl extends Node
{
    private final IType mType;
    private final String mName;

    public VarDecl(int line, int pos, IType type, String name)
    {
        super(line, pos);
        mType = type;
        mName = name;
    }

    public IType getType()
    {
        return mType;
    }

    public String getName()
    {
        return mName;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitVarDecl(this);
    }
}
