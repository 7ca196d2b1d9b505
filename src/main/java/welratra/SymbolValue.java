package welratra;

/**
 * The value of a token, as the lexer hands it to the parser actions.
 */
public class SymbolValue
{
    /** The line of the token's first character, 1-based. */
    public int line;

    /** The column of the token's first character, 1-based. */
    public int pos;

    /** The text of the token. */
    public String lexeme;

    /** The token's value: an integer literal's number, a colour's, button's or tone's code. */
    public int value;

    public SymbolValue(int line, int pos, String lexeme, int value)
    {
        this.line = line;
        this.pos = pos;
        this.lexeme = lexeme;
        // value matters only for tokens that carry a number or a code. For other tokens it is
        // whatever the lexer passes.
        this.value = value;
    }
}
