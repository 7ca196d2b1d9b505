/*
 * Tests the two variable allocators on programs that Front parses, builds and checks. The layout
 * helper then reads back where each named variable lives. The plain allocator is checked for frame
 * and object offsets that grow by type size. The register allocator is checked for registers drawn
 * from the pool, spills to the frame, and temporaries shared between an expression and its
 * operands.
 */
package melrolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ast.node.AndExp;
import ast.node.PlusExp;
import ast.node.Program;
import ast.node.TopClassDecl;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import symtable.MethodSTE;
import symtable.Scope;
import symtable.SymTable;
import symtable.Type;
import symtable.VarSTE;

class AllocTest {
    private static MethodSTE method(SymTable st, String cls, String name) {
        return (MethodSTE) st.lookupClass(cls).getScope().lookup(name);
    }

    /** Where each variable lives: "Y3", "Z0" or "r16"; method null for the fields. */
    private static String layout(SymTable st, String cls, String meth, String vars) {
        // Fields sit in the class scope, while this, the formals and the locals sit in the
        // method's scope, so a null method selects the class.
        Scope scope = meth == null ? st.lookupClass(cls).getScope() : method(st, cls, meth).getScope();
        // A variable in a register prints as r and its number, otherwise as base and offset. A
        // name missing from the scope fails with a NullPointerException.
        return Arrays.stream(vars.split(" ")).map(v -> (VarSTE) scope.lookup(v))
                .map(v -> v.getReg() != null ? "r" + v.getReg() : v.getBase() + v.getOffset())
                .collect(Collectors.joining(" "));
    }

    @Test
    void allocVarsLaysOutFramesAndObjectsBySize() throws Exception {
        Program p = Front.parse(Front.MAIN + """
            class Vars {
              int f; byte g; Meggy.Color[] h; boolean k;
              public void m(byte p, int q) { boolean z; Meggy.Tone t; int r; }
              public void n() { int w; }
            }
            class Vars2 { byte x; }
            """);
        SymTable st = Front.check(p);
        p.accept(new AVRallocVars(st));
        // Offsets grow from Y1 by type size: this 2 (Y1), byte p 1 (Y3), int q 2 (Y4), boolean z 1
        // (Y6), tone t 2 (Y7), int r 2 (Y9). The frame therefore ends at offset 10, which is the
        // 10 bytes asserted next.
        assertEquals("Y1 Y3 Y4 Y6 Y7 Y9", layout(st, "Vars", "m", "this p q z t r"));
        assertEquals(10, method(st, "Vars", "m").getVarNumBytes());
        assertEquals("Y1 Y3", layout(st, "Vars", "n", "this w"));
        assertEquals(4, method(st, "Vars", "n").getVarNumBytes());
        // Fields grow from Z0: int f 2, byte g 1, colour array h 2, boolean k 1, giving Z0 Z2 Z3
        // Z5 and a 6-byte instance.
        assertEquals("Z0 Z2 Z3 Z5", layout(st, "Vars", null, "f g h k"));
        assertEquals(6, Type.getClassType("Vars").getClassInstanceSize());
        // Each class's field offsets start over at Z0.
        assertEquals("Z0", layout(st, "Vars2", null, "x"));
        assertEquals(1, Type.getClassType("Vars2").getClassInstanceSize());
    }

    @Test
    void regAllocKeepsVariablesAndTemporariesInRegisters() throws Exception {
        Program p = Front.parse(Front.MAIN + """
            class Regs {
              int f; byte g;
              public int four(int a, byte b, int c, int d) { int x; byte y; return a + b; }
              public void calls(int a, int b, int c, int d) { this.calls(a, b, c, d); }
              public void many() { int l1; int l2; int l3; int l4; int l5; int l6; int l7; int l8; int l9; }
              public boolean and(boolean p, boolean q) { return p && q; }
            }
            """);
        SymTable st = Front.check(p);
        AVRregAlloc alloc = new AVRregAlloc(st);
        p.accept(alloc);

        // The fourth formal stays in its argument register; the others and the locals take
        // distinct registers of the pool.
        String four = layout(st, "Regs", "four", "d a b c x y");
        // Cutting the leading "r16 " leaves the five other variables, which must be distinct
        // registers of the pool.
        assertTrue(four.startsWith("r16 "), four);
        Set<String> rest = Set.of(four.substring(4).split(" "));
        assertEquals(5, rest.size(), four);
        assertTrue(Set.of("r2", "r4", "r6", "r8", "r10", "r12", "r14").containsAll(rest), four);

        // A call with four arguments reserves r16, so the fourth formal goes on the stack.
        assertTrue(method(st, "Regs", "calls").getUsedRegs().contains(16));
        // With r16 reserved, this stays at Y1 and d spills to Y3, making a 4-byte frame.
        assertEquals("Y1 Y3", layout(st, "Regs", "calls", "this d"));
        assertEquals(4, method(st, "Regs", "calls").getVarNumBytes());

        // Eight registers, r2 to r16: the ninth local goes on the stack.
        String many = layout(st, "Regs", "many", "l1 l2 l3 l4 l5 l6 l7 l8 l9");
        // The last name, l9, is cut off, so the first eight must fill r2 to r16 in some order.
        assertEquals(Set.of("r2", "r4", "r6", "r8", "r10", "r12", "r14", "r16"),
                Set.of(many.substring(0, many.lastIndexOf(' ')).split(" ")));
        // The spilled ninth local follows this at Y3.
        assertTrue(many.endsWith(" Y3"), many);

        assertEquals("Z0 Z2", layout(st, "Regs", null, "f g"));
        // Fields keep Z offsets under register allocation too: int f and byte g make 3 bytes.
        assertEquals(3, Type.getClassType("Regs").getClassInstanceSize());

        // a + b reuses the temporary of a; p && q shares one with both operands.
        Map<?, String> temps = alloc.getTempMap();
        // The first class declaration is taken as Regs, its first method as four and its fourth as
        // and.
        TopClassDecl regs = (TopClassDecl) p.getClassDecls().get(0);
        PlusExp plus = (PlusExp) regs.getMethodDecls().get(0).getExp();
        // Both the temporary and the register it gets are compared: a + b takes its left operand's
        // and differs from its right's.
        assertEquals(temps.get(plus), temps.get(plus.getLExp()));
        assertNotEquals(temps.get(plus), temps.get(plus.getRExp()));
        assertNotNull(st.getExpReg(plus));
        assertEquals(st.getExpReg(plus), st.getExpReg(plus.getLExp()));
        assertNotEquals(st.getExpReg(plus), st.getExpReg(plus.getRExp()));
        AndExp and = (AndExp) regs.getMethodDecls().get(3).getExp();
        // For && the result and both operands share one temporary.
        assertEquals(temps.get(and), temps.get(and.getLExp()));
        assertEquals(temps.get(and), temps.get(and.getRExp()));
    }
}
