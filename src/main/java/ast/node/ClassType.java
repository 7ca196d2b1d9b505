/*
 * Type node that names a class by its string name; it has no child nodes, so visitClassType only
 * calls its in and out hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A class type, by the class name.
 */
public class ClassType extends IType
{
    private final String mName;

    public ClassType(int line, int pos, String name)
    {
        super(line, pos);
        mName = name;
    }

    public String getName()
    {
        return mName;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitClassType(this);
    }
}
