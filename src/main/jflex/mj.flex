/*
 * JFlex lexer for MJ, the Java subset compiled for the Meggy Jr.
 * Every token is a java_cup.runtime.Symbol whose value is a SymbolValue holding the
 * token's 1-based line and column, its text and its number (literal value, else 0).
 * White space and comments are skipped; an illegal character throws a RuntimeException
 * "[line,col] Illegal character: x".
 */

package welratra;

import java_cup.runtime.Symbol;

%%

%class Yylex
%public
%cup
%line
%column
%unicode

%{
    private Symbol tok(int type, int value) {
        return new Symbol(type, new SymbolValue(yyline + 1, yycolumn + 1, yytext(), value));
    }

    private Symbol tok(int type) {
        return tok(type, 0);
    }

%}

%eofval{
    return new Symbol(sym.EOF, new SymbolValue(yyline + 1, yycolumn + 1, "", 0));
%eofval}

WhiteSpace = [ \t\f\r\n]
LineComment = "//" [^\r\n]*
BlockComment = "/*" ~"*/"
Id = [a-zA-Z] [a-zA-Z0-9_]*

%%

{WhiteSpace}+            { }
{LineComment}            { }
{BlockComment}           { }

"import"                 { return tok(sym.IMPORT); }
"meggy.Meggy"            { return tok(sym.MEGGY); }
"class"                  { return tok(sym.CLASS); }
"public"                 { return tok(sym.PUBLIC); }
"static"                 { return tok(sym.STATIC); }
"void"                   { return tok(sym.VOID); }
"main"                   { return tok(sym.MAIN); }
"String"                 { return tok(sym.STRING); }
"return"                 { return tok(sym.RETURN); }
"int"                    { return tok(sym.INT); }
"boolean"                { return tok(sym.BOOLEAN); }
"byte"                   { return tok(sym.BYTE); }
"if"                     { return tok(sym.IF); }
"else"                   { return tok(sym.ELSE); }
"while"                  { return tok(sym.WHILE); }
"true"                   { return tok(sym.TRUE, 1); }
"false"                  { return tok(sym.FALSE, 0); }
"this"                   { return tok(sym.THIS); }
"new"                    { return tok(sym.NEW); }
"length"                 { return tok(sym.LENGTH); }

"Meggy.Color"            { return tok(sym.COLOR_TYPE); }
"Meggy.Button"           { return tok(sym.BUTTON_TYPE); }
"Meggy.Tone"             { return tok(sym.TONE_TYPE); }
"Meggy.setPixel"         { return tok(sym.MEGGYSETPIXEL); }
"Meggy.getPixel"         { return tok(sym.MEGGYGETPIXEL); }
"Meggy.setAuxLEDs"       { return tok(sym.MEGGYSETAUXLEDS); }
"Meggy.toneStart"        { return tok(sym.MEGGYTONESTART); }
"Meggy.delay"            { return tok(sym.MEGGYDELAY); }
"Meggy.checkButton"      { return tok(sym.MEGGYCHECKBUTTON); }

"Meggy.Color.DARK"       { return tok(sym.COLOR_LITERAL, 0); }
"Meggy.Color.RED"        { return tok(sym.COLOR_LITERAL, 1); }
"Meggy.Color.ORANGE"     { return tok(sym.COLOR_LITERAL, 2); }
"Meggy.Color.YELLOW"     { return tok(sym.COLOR_LITERAL, 3); }
"Meggy.Color.GREEN"      { return tok(sym.COLOR_LITERAL, 4); }
"Meggy.Color.BLUE"       { return tok(sym.COLOR_LITERAL, 5); }
"Meggy.Color.VIOLET"     { return tok(sym.COLOR_LITERAL, 6); }
"Meggy.Color.WHITE"      { return tok(sym.COLOR_LITERAL, 7); }

"Meggy.Button.B"         { return tok(sym.BUTTON_LITERAL, 1); }
"Meggy.Button.A"         { return tok(sym.BUTTON_LITERAL, 2); }
"Meggy.Button.Up"        { return tok(sym.BUTTON_LITERAL, 4); }
"Meggy.Button.Down"      { return tok(sym.BUTTON_LITERAL, 8); }
"Meggy.Button.Left"      { return tok(sym.BUTTON_LITERAL, 16); }
"Meggy.Button.Right"     { return tok(sym.BUTTON_LITERAL, 32); }

"Meggy.Tone.C3"          { return tok(sym.TONE_LITERAL, 61157); }
"Meggy.Tone.Cs3"         { return tok(sym.TONE_LITERAL, 57724); }
"Meggy.Tone.D3"          { return tok(sym.TONE_LITERAL, 54485); }
"Meggy.Tone.Ds3"         { return tok(sym.TONE_LITERAL, 51427); }
"Meggy.Tone.E3"          { return tok(sym.TONE_LITERAL, 48541); }
"Meggy.Tone.F3"          { return tok(sym.TONE_LITERAL, 45816); }
"Meggy.Tone.Fs3"         { return tok(sym.TONE_LITERAL, 43243); }
"Meggy.Tone.G3"          { return tok(sym.TONE_LITERAL, 40816); }
"Meggy.Tone.Gs3"         { return tok(sym.TONE_LITERAL, 38526); }
"Meggy.Tone.A3"          { return tok(sym.TONE_LITERAL, 36363); }
"Meggy.Tone.As3"         { return tok(sym.TONE_LITERAL, 34323); }
"Meggy.Tone.B3"          { return tok(sym.TONE_LITERAL, 32397); }

"&&"                     { return tok(sym.AND); }
"=="                     { return tok(sym.EQUAL); }
"<"                      { return tok(sym.LT); }
"+"                      { return tok(sym.PLUS); }
"-"                      { return tok(sym.MINUS); }
"*"                      { return tok(sym.TIMES); }
"!"                      { return tok(sym.NOT); }
"="                      { return tok(sym.ASSIGN); }
"."                      { return tok(sym.DOT); }
","                      { return tok(sym.COMMA); }
";"                      { return tok(sym.SEMI); }
"("                      { return tok(sym.LPAREN); }
")"                      { return tok(sym.RPAREN); }
"["                      { return tok(sym.LBRACKET); }
"]"                      { return tok(sym.RBRACKET); }
"{"                      { return tok(sym.LBRACE); }
"}"                      { return tok(sym.RBRACE); }

[0-9]+                   { return tok(sym.INT_LITERAL, Integer.parseInt(yytext())); }
{Id}                     { return tok(sym.ID); }

[^]                      { throw new RuntimeException("[" + (yyline + 1) + "," + (yycolumn + 1)
                               + "] Illegal character: " + yytext()); }
