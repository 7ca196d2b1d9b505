/*
 * Checks that BuildSymTable prints each redefinition on stderr, in source order with its
 * [line,pos], and fails with a SemanticException once it is done. System.err is swapped for a
 * buffer and restored in finally, so later output still reaches the real stream.
 */
package melrolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ast.node.Program;
import exceptions.SemanticException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class BuildSymTableTest {
    @Test
    void reportsEveryRedefinedSymbolThenFails() throws Exception {
        // A local may share a field's or a class's name; the bodies of the duplicate method and
        // class are still walked.
        Program p = Front.parse(Front.MAIN + """
            class A {
              int f; byte f;
              public void m(int p, byte p) { int f; }
              public int m(int q) { int q; int A; return 1; }
            }
            class A { int g; boolean g; }
            """);
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            assertThrows(SemanticException.class, () -> p.accept(new BuildSymTable()));
        } finally {
            System.setErr(err);
        }
        assertEquals("""
            [4,15] Redefined symbol f
            [5,29] Redefined symbol p
            [6,14] Redefined symbol m
            [6,29] Redefined symbol q
            [8,7] Redefined symbol A
            [8,26] Redefined symbol g
            """, out.toString());
    }
}
