/*
 * Runs CheckTypes on one bad snippet per case and checks the SemanticException message. A second
 * test checks the type recorded for each method's return expression. Each snippet is put into
 * class T, whose fields and method f give the cases something to use. A snippet that begins with
 * public becomes a method; any other becomes the body of void g. Front.check runs BuildSymTable
 * before CheckTypes, so an exception from either one satisfies a case.
 */
package melrolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ast.node.Program;
import ast.node.TopClassDecl;
import exceptions.SemanticException;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import symtable.SymTable;

class CheckTypesTest {
    /** The snippet goes on line 6, in the body of g (at column 21) unless it is a method. */
    private static final String CLASS = Front.MAIN + """
        class T {
          int i; byte b; boolean z; int[] a; Meggy.Color[] c; T o;
          public int f(int x, byte y) { return x; }
          %s
        }
        """;

    // Without a [line,pos] the test leaves alone a position that looks wrong (see the report).
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
        # operators
        z = i && z;                  | [6,25] Invalid left operand type for operator &&
        z = z && i;                  | [6,30] Invalid right operand type for operator &&
        i = z - 1;                   | [6,25] Operands to - operator must be INT or BYTE
        i = 1 + z;                   | [6,25] Operands to + operator must be INT or BYTE
        i = i * b;                   | [6,25] Invalid left operand type for operator *
        i = b * i;                   | [6,29] Invalid right operand type for operator *
        z = z < 1;                   | [6,25] Operands to < operator must be of numeric types
        z = 1 < z;                   | [6,25] Operands to < operator must be of numeric types
        z = Meggy.Button.A == Meggy.Button.A; | Invalid operand type for operator ==
        z = z == 1;                  | [6,25] Mixed operands to == operator must be of numeric types
        i = -z;                      | [6,26] Invalid operand type for operator UMINUS
        z = !i;                      | [6,26] Invalid operand type for operator !
        b = (byte) z;                | [6,32] Can only cast a byte or int into a byte type, BOOL
        # conditions and assignments
        if (i) { }                   | [6,25] Invalid condition type for if statement
        while (b) { }                | [6,28] Invalid condition type for while statement
        b = i;                       | [6,25] Invalid expression type assigned to variable b
        q = 1;                       | Undeclared variable q
        T = 1;                       | Undeclared variable T
        i = q;                       | [6,25] Undeclared variable q
        # arrays
        i = i[0];                    | [6,25] Array reference to non-array type
        i = a[z];                    | [6,27] Index expression type for array reference must be INT or BYTE
        i = i.length;                | [6,25] Operator length called on non-array type
        a = new int[z];              | [6,33] Invalid operand type for new array operator
        q[0] = 1;                    | [6,21] Undeclared variable q
        i[0] = 1;                    | Array reference to non-array type
        a[z] = 1;                    | [6,23] Index expression type for array reference must be INT or BYTE
        a[0] = z;                    | [6,28] Invalid expression type assigned to variable
        c[0] = 1;                    | [6,28] Invalid expression type assigned to variable
        # calls, returns, new, declarations
        i = i.f(1, b);               | [6,26] Receiver of method call must be a class type
        o.h();                       | [6,22] Method h does not exist in class type T
        i = o.f(1);                  | [6,26] Method f requires exactly 2 arguments
        i = o.f(1, 2);               | [6,32] Invalid argument type for method f
        o = new Q();                 | [6,25] Undeclared class type in new operator
        Q v;                         | [6,23] Class Q does not exist
        void v;                      | [6,26] Cannot declare a variable as type void
        public int h() { return b; } | [6,14] Invalid type returned from method h
        public void h() { return 1; } | [6,15] Invalid type returned from method h
        # Meggy built-ins
        Meggy.setPixel(1, b, Meggy.Color.RED); | [6,36] Invalid argument type for method MeggySetPixel
        Meggy.setPixel(b, 1, Meggy.Color.RED); | [6,39] Invalid argument type for method MeggySetPixel
        Meggy.setPixel(b, b, 1);     | [6,42] Invalid argument type for method MeggySetPixel
        c[0] = Meggy.getPixel(1, b); | [6,43] Invalid argument type for method MeggyGetPixel
        c[0] = Meggy.getPixel(b, 1); | [6,46] Invalid argument type for method MeggyGetPixel
        z = Meggy.checkButton(1);    | [6,43] Invalid argument type for method MeggyCheckButton
        Meggy.delay(b);              | [6,33] Invalid argument type for method MeggyDelay
        Meggy.setAuxLEDs(b);         | [6,38] Invalid argument type for method MeggySetAuxLEDs
        Meggy.toneStart(1, 1);       | [6,37] Invalid argument type for method MeggyToneStart
        Meggy.toneStart(Meggy.Tone.C3, b); | [6,52] Invalid argument type for method MeggyToneStart
        """)
    void reportsTheError(String snippet, String message) throws Exception {
        // Inside g, "  public void g() { " puts the snippet at column 21. So in "z = i && z;" the
        // first z is at 21, i at 25 and the second z at 30, matching [6,25] and [6,30]. A method
        // snippet starts at column 3, so in "public int h()" the name h lands at 14, as its report
        // says.
        Program p = Front.parse(CLASS.formatted(
                snippet.startsWith("public") ? snippet : "public void g() { " + snippet + " }"));
        // The case fails if checking passes or if it throws any other exception type.
        SemanticException e = assertThrows(SemanticException.class, () -> Front.check(p));
        // Matching uses contains rather than equals, so a case may give only the message text
        // without its position prefix. The full message is shown when it fails.
        assertTrue(e.getMessage().contains(message), e.getMessage());
    }

    @Test
    void recordsTheTypeOfEveryExpression() throws Exception {
        // Each method returns one kind of expression; the statements of s are accepted as they
        // stand (a byte where an int is expected, int == byte, ...).
        Program p = Front.parse(Front.MAIN + """
            class E {
              int[] a; Meggy.Color[] c;
              public int plus(byte b) { return b + b; }
              public int minus(byte b) { return b - b; }
              public int times(byte b) { return b * b; }
              public int neg(byte b) { return -b; }
              public byte cast(int i) { return (byte) i; }
              public int intElem(byte b) { return a[b]; }
              public Meggy.Color colorElem(int i) { return c[i]; }
              public int len() { return c.length; }
              public boolean and(int i, byte b) { return i == b && !(b < i); }
              public Meggy.Color pixel(byte b) { return Meggy.getPixel(b, b); }
              public boolean button() { return Meggy.checkButton(Meggy.Button.Up); }
              public Meggy.Tone tone() { return Meggy.Tone.C3; }
              public int[] newInts(byte b) { return new int[b]; }
              public Meggy.Color[] newColors() { return new Meggy.Color[8]; }
              public E newE() { return new E(); }
              public E self() { return this; }
              public byte call(byte b) { return this.cast(b); }
              public void s(int i, byte b) {
                i = b; a[b] = b; c[i] = Meggy.Color.RED; b = (byte) 300;
                Meggy.setPixel(b, b, this.pixel(b)); Meggy.toneStart(Meggy.Tone.A3, i);
                Meggy.delay(i); Meggy.setAuxLEDs(i + b);
                if (true) { this.s(b, b); } else { } while (false) { }
              }
            }
            """);
        // Checking must pass here: a SemanticException from any statement of s fails the test.
        SymTable st = Front.check(p);
        // Only methods with a return expression are listed, so void s drops out. Each shows as its
        // name and the type's toString, for example "plus INT", in declaration order.
        String types = ((TopClassDecl) p.getClassDecls().get(0)).getMethodDecls().stream()
                .filter(m -> m.getExp() != null)
                .map(m -> m.getName() + " " + st.getExpType(m.getExp()))
                .collect(Collectors.joining(", "));
        // Byte arithmetic still records INT (plus, minus, times, neg), and class types print as
        // their class name, so newE and self give E.
        assertEquals("plus INT, minus INT, times INT, neg INT, cast BYTE, intElem INT, "
                + "colorElem COLOR, len INT, and BOOL, pixel COLOR, button BOOL, tone TONE, "
                + "newInts INT_ARRAY, newColors COLOR_ARRAY, newE E, self E, call BYTE", types);
    }
}
