/*
 * Holds an object creation by class name only; it has no child nodes, so visitNewExp just runs its
 * in and out hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * new C(), by the class name.
 */
public class NewExp extends IExp
{
    private final String mId;

    public NewExp(int line, int pos, String id)
    {
        super(line, pos);
        mId = id;
    }

    public String getId()
    {
        return mId;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitNewExp(this);
    }
}
