package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * this. Its value is the one the lexer gives the token.
 */
public class ThisLiteral extends Literal
{
    public ThisLiteral(int line, int pos, String lexeme, int value)
    {
        super(line, pos, lexeme, value);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        // The visitor's hooks for this node are inThisExp and outThisExp.
        v.visitThisLiteral(this);
    }
}
