/*
 * Holds a name used as an expression, keeping its text. Unlike the constant literals it extends
 * IExp directly, carries no value and has no child nodes.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A name used as an expression.
 */
public class IdLiteral extends IExp
{
    private final String mLexeme;

    public IdLiteral(int line, int pos, String lexeme)
    {
        super(line, pos);
        mLexeme = lexeme;
    }

    public String getLexeme()
    {
        return mLexeme;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitIdLiteral(this);
    }
}
