package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * true. Its value is the one the lexer gives the token.
 */
public class TrueLiteral extends IExp
{
    private final String mLexeme;
    private final int mValue;

    public TrueLiteral(int line, int pos, String lexeme, int value)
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
        v.visitTrueLiteral(this);
    }
}
