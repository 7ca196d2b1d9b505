package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * An integer literal. Its value is the one the lexer gives the token.
 */
public class IntLiteral extends Literal
{
    public IntLiteral(int line, int pos, String lexeme, int value)
    {
        super(line, pos, lexeme, value);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        // The visitor's hooks for this node are inIntegerExp and outIntegerExp.
        v.visitIntLiteral(this);
    }
}
