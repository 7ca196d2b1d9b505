package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A Meggy.Tone constant. Its value is the one the lexer gives the token.
 */
public class ToneLiteral extends IExp
{
    private final String mLexeme;
    private final int mValue;

    public ToneLiteral(int line, int pos, String lexeme, int value)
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

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitToneLiteral(this);
    }
}
