package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * A Meggy.Tone constant. Its value is the one the lexer gives the token.
 */
public class ToneLiteral extends Literal
{
    public ToneLiteral(int line, int pos, String lexeme, int value)
    {
        super(line, pos, lexeme, value);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        // The visitor's hooks for this node are inToneExp and outToneExp.
        v.visitToneLiteral(this);
    }
}
