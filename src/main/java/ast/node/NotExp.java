package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The operator !.
 */
public class NotExp extends IExp
{
    private final IExp mExp;

    public NotExp(int line, int pos, IExp exp)
    {
        super(line, pos);
        mExp = exp;
    }

    public IExp getExp()
    {
        return mExp;
    }

    @Override
    public int getNumExpChildren()
    {
        return 1;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitNotExp(this);
    }
}
