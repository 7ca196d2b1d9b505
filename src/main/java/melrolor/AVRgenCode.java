/*
 * Turns the checked program tree into AVR assembly text, written to the PrintWriter as the tree is
 * walked depth first. Most expression handlers run after their children: they take the child
 * values with load, compute in r24:r25 and hand the result on with store. Control-flow nodes and
 * && drive their children themselves, so they can place labels between them. The SymTable is
 * shared state: class and method visits push and pop scopes so that lookups of "this", formals and
 * identifiers resolve in the right place. The label counter keeps every generated label in the
 * output unique.
 */
package melrolor;

import ast.node.AndExp;
import ast.node.ArrayAssignStatement;
import ast.node.ArrayExp;
import ast.node.AssignStatement;
import ast.node.ButtonLiteral;
import ast.node.ByteCast;
import ast.node.CallExp;
import ast.node.CallStatement;
import ast.node.ColorLiteral;
import ast.node.EqualExp;
import ast.node.FalseLiteral;
import ast.node.IExp;
import ast.node.IStatement;
import ast.node.IdLiteral;
import ast.node.IfStatement;
import ast.node.IntLiteral;
import ast.node.LengthExp;
import ast.node.LtExp;
import ast.node.MainClass;
import ast.node.MeggyCheckButton;
import ast.node.MeggyDelay;
import ast.node.MeggyGetPixel;
import ast.node.MeggySetAuxLEDs;
import ast.node.MeggySetPixel;
import ast.node.MeggyToneStart;
import ast.node.MethodDecl;
import ast.node.MinusExp;
import ast.node.MulExp;
import ast.node.NegExp;
import ast.node.NewArrayExp;
import ast.node.NewExp;
import ast.node.Node;
import ast.node.NotExp;
import ast.node.PlusExp;
import ast.node.Program;
import ast.node.ThisLiteral;
import ast.node.ToneLiteral;
import ast.node.TopClassDecl;
import ast.node.TrueLiteral;
import ast.node.WhileStatement;
import ast.visitor.DepthFirstVisitor;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import symtable.MethodSTE;
import symtable.SymTable;
import symtable.Type;
import symtable.VarSTE;

/**
 * Writes the AVR assembly of a checked and allocated program. Each expression leaves its value
 * in the register pair that SymTable records for it, or, when it has none, on the stack; its
 * parent takes the operands back in reverse order into the scratch registers r18 to r25.
 */
public class AVRgenCode extends DepthFirstVisitor
{
    /** The runtime's button globals, in the order of their masks: 1, 2, 4, 8, 16, 32. */
    private static final String[] BUTTONS = { "Button_B", "Button_A", "Button_Up", "Button_Down",
            "Button_Left", "Button_Right" };

    /**
     * Its current scope changes with each pushScope and popScope, so every lookup depends on which
     * class and method is being visited.
     */
    private final SymTable mCurrentST;
    private final PrintWriter mOut;
    /**
     * Only ever increments, so labels never repeat across the whole output.
     */
    private int mLabelCount = 0;

    public AVRgenCode(SymTable symbolTable, PrintWriter out)
    {
        mCurrentST = symbolTable;
        mOut = out;
    }

    private void emit(String instruction)
    {
        mOut.println("    " + instruction);
    }

    private void label(String name)
    {
        mOut.println(name + ":");
    }

    private String newLabel()
    {
        // The first call returns MJ_L0 and the next MJ_L1.
        return "MJ_L" + mLabelCount++;
    }

    private int size(Node exp)
    {
        // Gives 1 or 2 bytes from the type SymTable recorded for the node, which decides whether
        // one register or a pair is used.
        return mCurrentST.getExpType(exp).getAVRTypeSize();
    }

    /**
     * Moves size bytes from the pair at from to the pair at to.
     */
    private void move(int to, int from, int size)
    {
        // Skips the copy when the value is already in place, so no self-move is emitted.
        if (to != from)
        {
            emit((size == 2 ? "movw r" : "mov r") + to + ", r" + from);
        }
    }

    /**
     * Takes the value that exp left into the pair at reg; a byte is sign-extended when wantInt.
     */
    private void load(IExp exp, int reg, boolean wantInt)
    {
        // A null register means the value was pushed onto the stack.
        Integer from = mCurrentST.getExpReg(exp);
        if (from != null)
        {
            move(reg, from, size(exp));
        }
        else
        {
            // Pops the low byte first, matching store, which pushes the high byte first.
            for (int i = 0; i < size(exp); i++)
            {
                emit("pop r" + (reg + i));
            }
        }
        // sbrc skips the com when bit 7 is clear. For the byte -3 (0xFD), bit 7 is set, so the
        // high byte becomes 0xFF and the pair reads 0xFFFD, which is -3 as an int.
        if (wantInt && mCurrentST.getExpType(exp) == Type.BYTE)
        {
            emit("clr r" + (reg + 1));
            emit("sbrc r" + reg + ", 7");
            emit("com r" + (reg + 1));
        }
    }

    /**
     * Leaves the value of node, now in the pair at reg, where its parent takes it from.
     */
    private void store(Node node, int reg)
    {
        Integer to = mCurrentST.getExpReg(node);
        if (to != null)
        {
            move(to, reg, size(node));
        }
        else
        {
            // Pushes the high byte first, so the low byte is on top for load to pop first.
            for (int i = size(node) - 1; i >= 0; i--)
            {
                emit("push r" + (reg + i));
            }
        }
    }

    /**
     * Loads "this" into Z, for a field access.
     */
    private void loadThisToZ()
    {
        // "this" lives in the frame at Y plus its offset; this overwrites r30:r31.
        VarSTE thisSTE = (VarSTE) mCurrentST.lookup("this");
        emit("ldd r30, Y+" + thisSTE.getOffset());
        emit("ldd r31, Y+" + (thisSTE.getOffset() + 1));
    }

    /**
     * Loads (or, with store, stores) a variable from (to) the pair at reg.
     */
    private void accessVar(VarSTE var, int reg, boolean store)
    {
        // A variable with a register needs only a move, with no memory access.
        int size = var.getType().getAVRTypeSize();
        if (var.getReg() != null)
        {
            if (store)
            {
                move(var.getReg(), reg, size);
            }
            else
            {
                move(reg, var.getReg(), size);
            }
            return;
        }
        String base = var.getBase();
        int offset = var.getOffset();
        // A Z base marks a field, so Z must first hold the object pointer.
        if (base.equals("Z"))
        {
            loadThisToZ();
        }
        if (offset + size - 1 > 63)
        {
            // ldd and std reach at most 63 bytes past Y or Z: point Z at the variable itself.
            if (base.equals("Y"))
            {
                // A local is reached from a copy of Y in Z, so the frame pointer itself stays
                // unchanged.
                emit("movw r30, r28");
            }
            // AVR has no add-immediate for a pair, so the offset is added by subtracting its
            // negation. For offset 70, Z becomes its base plus 70 and the loop then uses Z+0 and
            // Z+1.
            emit("subi r30, lo8(-" + offset + ")");
            emit("sbci r31, hi8(-" + offset + ")");
            base = "Z";
            offset = 0;
        }
        for (int i = 0; i < size; i++)
        {
            String address = base + "+" + (offset + i);
            emit(store ? "std " + address + ", r" + (reg + i) : "ldd r" + (reg + i) + ", " + address);
        }
    }

    /**
     * Sets SP from Y with interrupts held off, as avr-gcc does.
     */
    private void setStackPointer()
    {
        // r0 keeps the interrupt flag so it can be restored after the two halves of SP are
        // written.
        emit("in r0, __SREG__");
        emit("cli");
        emit("out __SP_H__, r29");
        emit("out __SREG__, r0");
        emit("out __SP_L__, r28");
    }

    public void inProgram(Program node)
    {
        // Define the I/O addresses that the in and out instructions name.
        mOut.println("__SREG__ = 0x3f");
        mOut.println("__SP_H__ = 0x3e");
        mOut.println("__SP_L__ = 0x3d");
        emit(".text");
    }

    public void visitMainClass(MainClass node)
    {
        emit(".global main");
        emit(".type main, @function");
        label("main");
        // The runtime setup runs before the main statement.
        emit("call _Z18MeggyJrSimpleSetupv");
        node.getStatement().accept(this);
        // main never returns; it ends by jumping to its own label forever.
        String end = newLabel();
        label(end);
        emit("rjmp " + end);
    }

    public void inTopClassDecl(TopClassDecl node)
    {
        // Lets the methods of the class be looked up; outTopClassDecl pops this scope again.
        mCurrentST.pushScope(node.getName());
    }

    public void outTopClassDecl(TopClassDecl node)
    {
        mCurrentST.popScope();
    }

    /**
     * Prologue, body and epilogue of a method. "this" arrives in r24:r25, formal k in the pair
     * 24-2k; the result goes back in r24 or r24:r25.
     */
    public void visitMethodDecl(MethodDecl node)
    {
        // The method entry is looked up in the class scope before the method's own scope is pushed
        // for its locals.
        MethodSTE method = (MethodSTE) mCurrentST.lookup(node.getName());
        mCurrentST.pushScope(node.getName());
        // A copy, so that sorting and the later reverse leave the MethodSTE's list unchanged.
        List<Integer> saved = new ArrayList<Integer>(method.getUsedRegs());
        Collections.sort(saved);
        int frame = method.getVarNumBytes();

        emit(".global " + method.getLabel());
        emit(".type " + method.getLabel() + ", @function");
        label(method.getLabel());
        // Y is the caller's frame pointer, so it is saved first and restored last.
        emit("push r29");
        emit("push r28");
        for (int reg : saved)
        {
            emit("push r" + reg);
            emit("push r" + (reg + 1));
        }
        // Y takes the stack pointer after the saves, then moves down by the frame size. For a
        // 5-byte frame, Y becomes SP minus 5 and SP is set to match, so locals are addressed from
        // Y.
        emit("in r28, __SP_L__");
        emit("in r29, __SP_H__");
        if (frame > 0)
        {
            emit("subi r28, lo8(" + frame + ")");
            emit("sbci r29, hi8(" + frame + ")");
            setStackPointer();
        }
        // The incoming arguments are stored to their homes before the body can overwrite r18 to
        // r25: "this" from r24, formal 1 from r22, formal 2 from r20, formal 3 from r18.
        accessVar((VarSTE) mCurrentST.lookup("this"), 24, true);
        for (int k = 1; k <= node.getFormals().size(); k++)
        {
            accessVar((VarSTE) mCurrentST.lookup(node.getFormals().get(k - 1).getName()),
                    24 - 2 * k, true);
        }

        for (IStatement statement : node.getStatements())
        {
            statement.accept(this);
        }
        if (node.getExp() != null)
        {
            node.getExp().accept(this);
            // The return value is taken without sign extension, so r24 or r24:r25 matches its own
            // type.
            load(node.getExp(), 24, false);
        }

        if (frame > 0)
        {
            // Adds the frame size back, which undoes the prologue's subtraction before the saved
            // registers are popped.
            emit("subi r28, lo8(-" + frame + ")");
            emit("sbci r29, hi8(-" + frame + ")");
            setStackPointer();
        }
        // Reversed so the pops mirror the pushes exactly, the high register before the low one.
        Collections.reverse(saved);
        for (int reg : saved)
        {
            emit("pop r" + (reg + 1));
            emit("pop r" + reg);
        }
        emit("pop r28");
        emit("pop r29");
        emit("ret");
        mCurrentST.popScope();
    }

    /**
     * Evaluates exp and jumps to target when it is false.
     */
    private void branchIfFalse(IExp exp, String target)
    {
        exp.accept(this);
        load(exp, 24, false);
        String goOn = newLabel();
        // Only r24 is tested, since a boolean is one byte, 0 or 1. The short brne hops over a jmp,
        // and the jmp reaches a target at any distance.
        emit("tst r24");
        emit("brne " + goOn);
        emit("jmp " + target);
        label(goOn);
    }

    public void visitIfStatement(IfStatement node)
    {
        String elseLabel = newLabel();
        String endLabel = newLabel();
        // A false test jumps to elseLabel; the then-part jumps over the else to endLabel. Without
        // an else, the two labels are adjacent.
        branchIfFalse(node.getExp(), elseLabel);
        node.getThenStatement().accept(this);
        emit("jmp " + endLabel);
        label(elseLabel);
        if (node.getElseStatement() != null)
        {
            node.getElseStatement().accept(this);
        }
        label(endLabel);
    }

    public void visitWhileStatement(WhileStatement node)
    {
        String testLabel = newLabel();
        String endLabel = newLabel();
        label(testLabel);
        // The test sits at the top of the loop, and each pass of the body jumps back to it.
        branchIfFalse(node.getExp(), endLabel);
        node.getStatement().accept(this);
        emit("jmp " + testLabel);
        label(endLabel);
    }

    /**
     * && leaves false without evaluating its right side when its left side is false.
     */
    public void visitAndExp(AndExp node)
    {
        String endLabel = newLabel();
        node.getLExp().accept(this);
        load(node.getLExp(), 24, false);
        String right = newLabel();
        emit("tst r24");
        emit("brne " + right);
        // On this path r24 already holds 0, so the store at endLabel hands on false. Both paths
        // reach the store with the result in r24.
        emit("jmp " + endLabel);
        label(right);
        node.getRExp().accept(this);
        load(node.getRExp(), 24, false);
        label(endLabel);
        store(node, 24);
    }

    public void outAssignStatement(AssignStatement node)
    {
        VarSTE var = (VarSTE) mCurrentST.lookup(node.getId());
        // A byte value is sign-extended only when the variable is an int.
        load(node.getExp(), 24, var.getType() == Type.INT);
        accessVar(var, 24, true);
    }

    /**
     * Leaves the address of element index of array (2 + index times the element size) in Z.
     */
    private void elementAddress(IExp array, IExp index)
    {
        // The index goes to r22:r23, widened to an int, and the array pointer goes to Z. For an
        // int array at address A with index 3, Z becomes A + 6 + 2 = A + 8, past the 2-byte
        // length.
        load(index, 22, true);
        load(array, 30, false);
        if (mCurrentST.getExpType(array) == Type.INT_ARRAY)
        {
            emit("lsl r22");
            emit("rol r23");
        }
        emit("add r30, r22");
        emit("adc r31, r23");
        emit("adiw r30, 2");
    }

    public void outArrayAssignStatement(ArrayAssignStatement node)
    {
        boolean intArray = mCurrentST.getExpType(node.getIdLit()) == Type.INT_ARRAY;
        // The value is taken into r24:r25 first; elementAddress touches only r22, r23, r30 and
        // r31, so the value stays intact.
        load(node.getExp(), 24, intArray);
        elementAddress(node.getIdLit(), node.getIndex());
        emit("st Z, r24");
        if (intArray)
        {
            emit("std Z+1, r25");
        }
    }

    public void outArrayExp(ArrayExp node)
    {
        elementAddress(node.getExp(), node.getIndex());
        // Reads one or two bytes according to the element type recorded for this node.
        emit("ld r24, Z");
        if (size(node) == 2)
        {
            emit("ldd r25, Z+1");
        }
        store(node, 24);
    }

    public void outLengthExp(LengthExp node)
    {
        load(node.getExp(), 30, false);
        // The length is kept in the first two bytes by outNewArrayExp.
        emit("ld r24, Z");
        emit("ldd r25, Z+1");
        store(node, 24);
    }

    /**
     * Takes both operands of a binary operator, the left into r24 and the right into r18.
     */
    private void operands(IExp left, IExp right, boolean wantInt)
    {
        // The right operand is taken first, since if both operands were pushed, the right one is
        // on top.
        load(right, 18, wantInt);
        load(left, 24, wantInt);
    }

    public void outPlusExp(PlusExp node)
    {
        operands(node.getLExp(), node.getRExp(), true);
        // A 16-bit add: adc carries the low byte's overflow into the high byte.
        emit("add r24, r18");
        emit("adc r25, r19");
        store(node, 24);
    }

    public void outMinusExp(MinusExp node)
    {
        operands(node.getLExp(), node.getRExp(), true);
        emit("sub r24, r18");
        emit("sbc r25, r19");
        store(node, 24);
    }

    public void outMulExp(MulExp node)
    {
        operands(node.getLExp(), node.getRExp(), false);
        // Operands stay bytes: muls multiplies them as signed and leaves the 16-bit product in
        // r1:r0, and r1 is then cleared back to zero, which NegExp relies on. For -3 times 5, the
        // result is 0xFFF1, which is -15.
        emit("muls r24, r18");
        emit("movw r24, r0");
        emit("clr r1");
        store(node, 24);
    }

    /**
     * Compares the operands and leaves 1 in r24 when branch is taken, else 0.
     */
    private void compare(Node node, IExp left, IExp right, String branch)
    {
        // If either side is an int, both are widened, so the comparison is done over two bytes and
        // brlt compares them as signed.
        boolean wide = size(left) == 2 || size(right) == 2;
        operands(left, right, wide);
        emit("cp r24, r18");
        if (wide)
        {
            emit("cpc r25, r19");
        }
        // ldi leaves the flags alone, so the branch still sees the comparison. For 3 < 5, brlt
        // jumps to the local label 1 ahead and r24 stays 1.
        emit("ldi r24, 1");
        emit(branch + " 1f");
        emit("ldi r24, 0");
        mOut.println("1:");
        store(node, 24);
    }

    public void outEqualExp(EqualExp node)
    {
        compare(node, node.getLExp(), node.getRExp(), "breq");
    }

    public void outLtExp(LtExp node)
    {
        compare(node, node.getLExp(), node.getRExp(), "brlt");
    }

    public void outNegExp(NegExp node)
    {
        load(node.getExp(), 24, true);
        // Negates a 16-bit value. For 1 (0x0001): r25 stays 0, neg r24 gives 0xFF with carry, and
        // subtracting r1 (zero) plus the carry makes r25 0xFF, so the pair reads 0xFFFF, which is
        // -1.
        emit("neg r25");
        emit("neg r24");
        emit("sbc r25, r1");
        store(node, 24);
    }

    public void outNotExp(NotExp node)
    {
        load(node.getExp(), 24, false);
        // Exclusive-or with 1 flips a boolean between 0 and 1.
        emit("ldi r18, 1");
        emit("eor r24, r18");
        store(node, 24);
    }

    public void outByteCast(ByteCast node)
    {
        load(node.getExp(), 24, false);
        // store keeps only as many bytes as the cast's own type, so a cast to byte passes on only
        // the low byte.
        store(node, 24);
    }

    private void literal(Node node, int value)
    {
        // For the value 300, r24 gets 44 and r25 gets 1; a byte-sized node gets only the low byte.
        emit("ldi r24, " + (value & 0xff));
        if (size(node) == 2)
        {
            emit("ldi r25, " + ((value >> 8) & 0xff));
        }
        store(node, 24);
    }

    public void outIntegerExp(IntLiteral node)
    {
        literal(node, node.getValue());
    }

    public void outColorExp(ColorLiteral node)
    {
        literal(node, node.getValue());
    }

    public void outButtonExp(ButtonLiteral node)
    {
        literal(node, node.getValue());
    }

    public void outToneExp(ToneLiteral node)
    {
        literal(node, node.getValue());
    }

    public void outTrueExp(TrueLiteral node)
    {
        literal(node, node.getValue());
    }

    public void outFalseExp(FalseLiteral node)
    {
        literal(node, node.getValue());
    }

    public void outThisExp(ThisLiteral node)
    {
        accessVar((VarSTE) mCurrentST.lookup("this"), 24, false);
        store(node, 24);
    }

    public void outIdLiteral(IdLiteral node)
    {
        accessVar((VarSTE) mCurrentST.lookup(node.getLexeme()), 24, false);
        store(node, 24);
    }

    public void outNewExp(NewExp node)
    {
        int instanceSize = Type.getClassType(node.getId()).getClassInstanceSize();
        // malloc takes the size in r24:r25 and returns the pointer there, which is then stored as
        // the value.
        emit("ldi r24, " + (instanceSize & 0xff));
        emit("ldi r25, " + ((instanceSize >> 8) & 0xff));
        emit("call malloc");
        store(node, 24);
    }

    /**
     * Allocates 2 + n times the element size, and keeps n in the first 2 bytes.
     */
    public void outNewArrayExp(NewArrayExp node)
    {
        load(node.getExp(), 24, true);
        // The length is kept on the stack across malloc and written into the first two bytes of
        // the block. For an int array of 4, 4 × 2 + 2 = 10 bytes are requested.
        emit("push r25");
        emit("push r24");
        if (mCurrentST.getExpType(node) == Type.INT_ARRAY)
        {
            emit("lsl r24");
            emit("rol r25");
        }
        emit("adiw r24, 2");
        emit("call malloc");
        // Popped low byte first, matching the pushes of r25 and then r24.
        emit("pop r18");
        emit("pop r19");
        emit("movw r30, r24");
        emit("st Z, r18");
        emit("std Z+1, r19");
        store(node, 24);
    }

    /**
     * Puts the receiver in r24:r25 and argument k in the pair 24-2k, then calls the method of
     * the receiver's class.
     */
    private void call(IExp receiver, String id, LinkedList<IExp> args)
    {
        // The receiver's static class type decides which method label is called.
        String className = mCurrentST.getExpType(receiver).getClassName();
        MethodSTE method = (MethodSTE) mCurrentST.lookupClass(className).getScope().lookup(id);
        // Arguments are taken from last to first and the receiver last; an int formal gets a byte
        // argument sign-extended.
        for (int k = args.size(); k >= 1; k--)
        {
            load(args.get(k - 1), 24 - 2 * k, method.getSignature().formalType(k - 1) == Type.INT);
        }
        load(receiver, 24, false);
        emit("call " + method.getLabel());
    }

    public void outCallExp(CallExp node)
    {
        call(node.getExp(), node.getId(), node.getArgs());
        // The callee leaves its result in r24 or r24:r25.
        store(node, 24);
    }

    public void outCallStatement(CallStatement node)
    {
        call(node.getExp(), node.getId(), node.getArgs());
    }

    public void outMeggySetPixel(MeggySetPixel node)
    {
        // The runtime takes x in r24, y in r22 and the color in r20; DisplaySlate then shows the
        // change.
        load(node.getColor(), 20, false);
        load(node.getYExp(), 22, false);
        load(node.getXExp(), 24, false);
        emit("call _Z6DrawPxhhh");
        emit("call _Z12DisplaySlatev");
    }

    public void outMeggyGetPixel(MeggyGetPixel node)
    {
        load(node.getYExp(), 22, false);
        load(node.getXExp(), 24, false);
        emit("call _Z6ReadPxhh");
        store(node, 24);
    }

    /**
     * True when a button of the mask is held: the runtime sets one byte global a button.
     */
    public void outMeggyCheckButton(MeggyCheckButton node)
    {
        // Refreshes the button globals before they are read.
        emit("call _Z16CheckButtonsDownv");
        load(node.getExp(), 24, false);
        // r25 builds the mask of held buttons. With A and Up held, r25 is 2 | 4 = 6, so mask 2
        // gives 2, which is true.
        emit("ldi r25, 0");
        for (int i = 0; i < BUTTONS.length; i++)
        {
            emit("lds r18, " + BUTTONS[i]);
            emit("tst r18");
            emit("breq 1f");
            emit("ori r25, " + (1 << i));
            mOut.println("1:");
        }
        emit("and r24, r25");
        // ldi leaves the flags from the and, so brne sees whether any masked button is held.
        emit("ldi r24, 1");
        emit("brne 1f");
        emit("ldi r24, 0");
        mOut.println("1:");
        store(node, 24);
    }

    public void outMeggySetAuxLEDs(MeggySetAuxLEDs node)
    {
        load(node.getExp(), 24, false);
        // The LED byte is passed in r24.
        emit("call _Z10SetAuxLEDsh");
    }

    public void outMeggyToneStart(MeggyToneStart node)
    {
        // The duration goes in r22 and the tone in r24.
        load(node.getDurationExp(), 22, false);
        load(node.getToneExp(), 24, false);
        emit("call _Z10Tone_Startjj");
    }

    public void outMeggyDelay(MeggyDelay node)
    {
        // The delay is passed in r24.
        load(node.getExp(), 24, false);
        emit("call _Z8delay_msj");
    }
}
