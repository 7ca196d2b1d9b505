/*
 * Base for the one-operand nodes, holding that operand; each subclass adds only a constructor and
 * an accept for its own visit method.
 */
package ast.node;

/**
 * An expression with one operand.
 */
public abstract class UnaryExp extends IExp
{
    private final IExp mExp;

    protected UnaryExp(int line, int pos, IExp exp)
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
}
