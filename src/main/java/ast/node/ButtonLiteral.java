package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A Meggy.Button constant. Its value is the one the lexer gives the token.
 */
public class ButtonLiteral extends Literal
{
    public ButtonLiteral(int line, int pos, String lexeme, int value)
    {
        super(line, pos, lexeme, value);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        // The visitor's hooks for this node are inButtonExp and outButtonExp.
        v.visitButtonLiteral(this);
    }
}
