package ast.node;

/**
 * A literal, with its text and the value the lexer gives it.
 */
public abstract class Literal extends IExp
{
    private final String mLexeme;
    /**
     * One int field serves every kind: integers, colors, buttons, tones, booleans and this.
     */
    private final int mValue;

    protected Literal(int line, int pos, String lexeme, int value)
    {
        super(line, pos);
        mLexeme = lexeme;
        mValue = value;
    }

    public String getLexeme()
    {
        return mLexeme;
    }

    public int getValue()
    {
        return mValue;
    }
}
