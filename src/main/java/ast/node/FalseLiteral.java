package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * false. Its value is the one the lexer gives the token.
 */
public class FalseLiteral extends Literal
{
    public FalseLiteral(int line, int pos, String lexeme, int value)
    {
        super(line, pos, lexeme, value);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        // The visitor's hooks for this node are inFalseExp and outFalseExp.
        v.visitFalseLiteral(this);
    }
}
