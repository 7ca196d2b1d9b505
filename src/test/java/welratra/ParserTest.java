/*
 * Feeds MJ source through the Yylex scanner into the mj_ast parser and checks the resulting
 * Program tree and the way errors are reported. The tree checks cover list order, the dangling
 * else, precedence and associativity. A syntax error is printed to System.err with its
 * [line,column] and the parse throws. An illegal character instead surfaces as a RuntimeException
 * whose message carries the position.
 */
package welratra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ast.node.*;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.List;
import org.junit.jupiter.api.Test;

class ParserTest {
    private static Program parse(String src) throws Exception {
        mj_ast parser = new mj_ast(new Yylex(new StringReader(src)));
        // The main class in each test source is named Prog, matching this name.
        parser.programName = "Prog.java";
        // The parse result's value is the root node, cast to Program.
        return (Program) parser.parse().value;
    }

    private static List<String> names(List<? extends Node> nodes) {
        // Only Formal, VarDecl and TopClassDecl nodes are expected; any other node falls through
        // to the cast and throws ClassCastException.
        return nodes.stream().map(n -> n instanceof Formal f ? f.getName()
                : n instanceof VarDecl v ? v.getName() : ((TopClassDecl) n).getName()).toList();
    }

    @Test
    void buildsTheTreeOfAProgram() throws Exception {
        Program p = parse("""
            import meggy.Meggy;
            class Prog {
              public static void main(String[] a) {
                if (true) if (false) Meggy.delay(1); else Meggy.delay(2);
              }
            }
            class A {
              int f; byte g;
              public int m(int p, byte q) {
                int x; int[] arr;
                arr[p] = 1 - 2 - 3 * 4;
                x = (byte) p + q;
                return x;
              }
            }
            class B { }
            """);
        assertEquals("Prog", p.getMainClass().getName());
        assertEquals(List.of("A", "B"), names(p.getClassDecls()));
        TopClassDecl a = (TopClassDecl) p.getClassDecls().get(0);
        assertEquals(List.of("f", "g"), names(a.getVarDecls()));
        MethodDecl m = a.getMethodDecls().get(0);
        assertEquals(List.of("p", "q"), names(m.getFormals()));
        assertEquals(List.of("x", "arr"), names(m.getVarDecls()));
        // The method's return expression is the bare identifier x.
        assertEquals("x", ((IdLiteral) m.getExp()).getLexeme());

        // The else belongs to the inner if.
        IfStatement outer = (IfStatement) p.getMainClass().getStatement().getStatements().get(0);
        // The outer if has no else, which proves the parser attached the else to the nearest if.
        assertNull(outer.getElseStatement());
        assertInstanceOf(MeggyDelay.class, ((IfStatement) outer.getThenStatement()).getElseStatement());

        // arr[p] = (1 - 2) - (3 * 4);
        ArrayAssignStatement store = (ArrayAssignStatement) m.getStatements().get(0);
        assertEquals("arr", store.getIdLit().getLexeme());
        assertEquals("p", ((IdLiteral) store.getIndex()).getLexeme());
        // A MinusExp on the left shows that minus groups to the left, and a MulExp on the right
        // shows that * binds tighter than -.
        MinusExp minus = (MinusExp) store.getExp();
        assertInstanceOf(MinusExp.class, minus.getLExp());
        assertInstanceOf(MulExp.class, minus.getRExp());
        // x = ((byte) p) + q;
        AssignStatement assign = (AssignStatement) m.getStatements().get(1);
        assertEquals("x", assign.getId());
        // The cast applies to p alone, so the PlusExp's left operand is the ByteCast.
        assertInstanceOf(ByteCast.class, ((PlusExp) assign.getExp()).getLExp());
    }

    @Test
    void reportsASyntaxErrorWithItsPosition() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The parser prints syntax errors rather than putting them in the exception, so stderr is
        // captured to read the message.
        System.setErr(new PrintStream(out, true));
        try {
            assertThrows(Exception.class, () -> parse("""
                import meggy.Meggy;
                class Prog { public static void main(String[] a) { Meggy.delay(1) } }
                """));
        } finally {
            System.setErr(err);
        }
        assertEquals("[2,67] Syntax error at '}'", out.toString().lines().findFirst().orElse(""));
    }

    @Test
    void reportsAnIllegalCharacterWithItsLineAndColumn() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> parse("""
            import meggy.Meggy;
            class Prog { public static void main(String[] a) { # } }
            """));
        assertEquals("[2,52] Illegal character: #", e.getMessage());
    }
}
