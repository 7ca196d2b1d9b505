package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A Meggy.Color constant. Its value is the one the lexer gives the token.
 */
public class ColorLiteral extends Literal
{
    public ColorLiteral(int line, int pos, String lexeme, int value)
    {
        super(line, pos, lexeme, value);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        // The visitor's hooks for this node are inColorExp and outColorExp.
        v.visitColorLiteral(this);
    }
}
