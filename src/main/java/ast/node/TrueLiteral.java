package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * true. Its value is the one the lexer gives the token.
 */
public class TrueLiteral extends Literal
{
    public TrueLiteral(int line, int pos, String lexeme, int value)
    {
        super(line, pos, lexeme, value);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        // The visitor's hooks for this node are inTrueExp and outTrueExp.
        v.visitTrueLiteral(this);
    }
}
