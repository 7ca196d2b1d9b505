/*
 * Base for the two-operand operators, holding the left and right operands; each subclass adds only
 * a constructor and an accept for its own visit method.
 */
package ast.node;

/**
 * An operator with a left and a right operand.
 */
public abstract class BinaryExp extends IExp
{
    private final IExp mLExp;
    private final IExp mRExp;

    protected BinaryExp(int line, int pos, IExp lExp, IExp rExp)
    {
        super(line, pos);
        mLExp = lExp;
        mRExp = rExp;
    }

    public IExp getLExp()
    {
        return mLExp;
    }

    public IExp getRExp()
    {
        return mRExp;
    }

    /**
     * Both operands are expressions.
     */
    @Override
    public int getNumExpChildren()
    {
        return 2;
    }
}
