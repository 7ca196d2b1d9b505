/*
 * Walks an abstract syntax tree by double dispatch: each child.accept(this) calls back the visit
 * method for that node's class, so the walk reaches every node kind without type checks. In hooks
 * fire in preorder and out hooks in postorder, so an out hook runs only after every hook of the
 * node's subtree. Overriding a hook adds work at a node, while overriding a visit method replaces
 * how that node's children are walked. The class keeps no state; any state a pass builds lives in
 * its subclass.
 */
package ast.visitor;

import ast.node.*;

/**
 * Walks the tree depth first: visitX calls inX, visits the children of X in source order, then
 * calls outX. inX and outX call defaultIn and defaultOut, which do nothing; a pass overrides the
 * methods it needs.
 */
public class DepthFirstVisitor
{
    /**
     * Reached from every in hook a pass leaves alone, before the node's children; overriding only
     * this sees every node on the way down.
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * Reached from every out hook a pass leaves alone, after all of the node's children, so
     * results gathered from the subtree are ready here.
     */
    public void defaultOut(Node node)
    {
    }

    /**
     * When the walk starts at the root, this fires before any other hook, and outProgram after all
     * others.
     */
    public void inProgram(Program node)
    {
        defaultIn(node);
    }

    public void outProgram(Program node)
    {
        defaultOut(node);
    }

    /**
     * Visits the main class before the other classes, then each class declaration in list order;
     * with an empty list only main is walked.
     */
    public void visitProgram(Program node)
    {
        inProgram(node);
        node.getMainClass().accept(this);
        for (IClassDecl child : node.getClassDecls())
        {
            child.accept(this);
        }
        outProgram(node);
    }

    public void inMainClass(MainClass node)
    {
        defaultIn(node);
    }

    public void outMainClass(MainClass node)
    {
        defaultOut(node);
    }

    /**
     * Only the body block is a child node; the class name is a string and is not visited.
     */
    public void visitMainClass(MainClass node)
    {
        inMainClass(node);
        node.getStatement().accept(this);
        outMainClass(node);
    }

    public void inTopClassDecl(TopClassDecl node)
    {
        defaultIn(node);
    }

    public void outTopClassDecl(TopClassDecl node)
    {
        defaultOut(node);
    }

    /**
     * Visits all field declarations, then all method declarations, each list in its stored order.
     */
    public void visitTopClassDecl(TopClassDecl node)
    {
        inTopClassDecl(node);
        for (VarDecl child : node.getVarDecls())
        {
            child.accept(this);
        }
        for (MethodDecl child : node.getMethodDecls())
        {
            child.accept(this);
        }
        outTopClassDecl(node);
    }

    public void inMethodDecl(MethodDecl node)
    {
        defaultIn(node);
    }

    public void outMethodDecl(MethodDecl node)
    {
        defaultOut(node);
    }

    /**
     * The return type is visited first, so a pass sees the method's type before its parameters,
     * locals and body. The return expression comes last, after every statement.
     */
    public void visitMethodDecl(MethodDecl node)
    {
        inMethodDecl(node);
        node.getType().accept(this);
        for (Formal child : node.getFormals())
        {
            child.accept(this);
        }
        for (VarDecl child : node.getVarDecls())
        {
            child.accept(this);
        }
        for (IStatement child : node.getStatements())
        {
            child.accept(this);
        }
        // getExp is null for a method built without a return expression; calling accept on it
        // would throw NullPointerException.
        if (node.getExp() != null)
        {
            node.getExp().accept(this);
        }
        outMethodDecl(node);
    }

    public void inFormal(Formal node)
    {
        defaultIn(node);
    }

    public void outFormal(Formal node)
    {
        defaultOut(node);
    }

    /**
     * Visits only the type node; the parameter name is a string.
     */
    public void visitFormal(Formal node)
    {
        inFormal(node);
        node.getType().accept(this);
        outFormal(node);
    }

    public void inVarDecl(VarDecl node)
    {
        defaultIn(node);
    }

    public void outVarDecl(VarDecl node)
    {
        defaultOut(node);
    }

    /**
     * Same shape as visitFormal: the type node is the only child, and fields and locals both come
     * through here.
     */
    public void visitVarDecl(VarDecl node)
    {
        inVarDecl(node);
        node.getType().accept(this);
        outVarDecl(node);
    }

    public void inColorArrayType(ColorArrayType node)
    {
        defaultIn(node);
    }

    public void outColorArrayType(ColorArrayType node)
    {
        defaultOut(node);
    }

    /**
     * This and the type visits that follow have no children, so each runs its in hook and then its
     * out hook with nothing between.
     */
    public void visitColorArrayType(ColorArrayType node)
    {
        inColorArrayType(node);
        outColorArrayType(node);
    }

    public void inIntArrayType(IntArrayType node)
    {
        defaultIn(node);
    }

    public void outIntArrayType(IntArrayType node)
    {
        defaultOut(node);
    }

    public void visitIntArrayType(IntArrayType node)
    {
        inIntArrayType(node);
        outIntArrayType(node);
    }

    public void inBoolType(BoolType node)
    {
        defaultIn(node);
    }

    public void outBoolType(BoolType node)
    {
        defaultOut(node);
    }

    public void visitBoolType(BoolType node)
    {
        inBoolType(node);
        outBoolType(node);
    }

    public void inByteType(ByteType node)
    {
        defaultIn(node);
    }

    public void outByteType(ByteType node)
    {
        defaultOut(node);
    }

    public void visitByteType(ByteType node)
    {
        inByteType(node);
        outByteType(node);
    }

    public void inIntType(IntType node)
    {
        defaultIn(node);
    }

    public void outIntType(IntType node)
    {
        defaultOut(node);
    }

    public void visitIntType(IntType node)
    {
        inIntType(node);
        outIntType(node);
    }

    public void inVoidType(VoidType node)
    {
        defaultIn(node);
    }

    public void outVoidType(VoidType node)
    {
        defaultOut(node);
    }

    public void visitVoidType(VoidType node)
    {
        inVoidType(node);
        outVoidType(node);
    }

    public void inColorType(ColorType node)
    {
        defaultIn(node);
    }

    public void outColorType(ColorType node)
    {
        defaultOut(node);
    }

    public void visitColorType(ColorType node)
    {
        inColorType(node);
        outColorType(node);
    }

    public void inButtonType(ButtonType node)
    {
        defaultIn(node);
    }

    public void outButtonType(ButtonType node)
    {
        defaultOut(node);
    }

    public void visitButtonType(ButtonType node)
    {
        inButtonType(node);
        outButtonType(node);
    }

    public void inToneType(ToneType node)
    {
        defaultIn(node);
    }

    public void outToneType(ToneType node)
    {
        defaultOut(node);
    }

    public void visitToneType(ToneType node)
    {
        inToneType(node);
        outToneType(node);
    }

    public void inClassType(ClassType node)
    {
        defaultIn(node);
    }

    public void outClassType(ClassType node)
    {
        defaultOut(node);
    }

    /**
     * The class name is a string, not a node, so nothing inside is visited.
     */
    public void visitClassType(ClassType node)
    {
        inClassType(node);
        outClassType(node);
    }

    public void inBlockStatement(BlockStatement node)
    {
        defaultIn(node);
    }

    public void outBlockStatement(BlockStatement node)
    {
        defaultOut(node);
    }

    /**
     * Visits the statements in list order; an empty block fires only the in and out hooks.
     */
    public void visitBlockStatement(BlockStatement node)
    {
        inBlockStatement(node);
        for (IStatement child : node.getStatements())
        {
            child.accept(this);
        }
        outBlockStatement(node);
    }

    public void inMeggySetPixel(MeggySetPixel node)
    {
        defaultIn(node);
    }

    public void outMeggySetPixel(MeggySetPixel node)
    {
        defaultOut(node);
    }

    /**
     * x, then y, then the color, the same three that the node's getNumExpChildren counts.
     */
    public void visitMeggySetPixel(MeggySetPixel node)
    {
        inMeggySetPixel(node);
        node.getXExp().accept(this);
        node.getYExp().accept(this);
        node.getColor().accept(this);
        outMeggySetPixel(node);
    }

    public void inMeggySetAuxLEDs(MeggySetAuxLEDs node)
    {
        defaultIn(node);
    }

    public void outMeggySetAuxLEDs(MeggySetAuxLEDs node)
    {
        defaultOut(node);
    }

    public void visitMeggySetAuxLEDs(MeggySetAuxLEDs node)
    {
        inMeggySetAuxLEDs(node);
        node.getExp().accept(this);
        outMeggySetAuxLEDs(node);
    }

    public void inMeggyToneStart(MeggyToneStart node)
    {
        defaultIn(node);
    }

    public void outMeggyToneStart(MeggyToneStart node)
    {
        defaultOut(node);
    }

    /**
     * The tone expression is visited before the duration expression.
     */
    public void visitMeggyToneStart(MeggyToneStart node)
    {
        inMeggyToneStart(node);
        node.getToneExp().accept(this);
        node.getDurationExp().accept(this);
        outMeggyToneStart(node);
    }

    public void inMeggyDelay(MeggyDelay node)
    {
        defaultIn(node);
    }

    public void outMeggyDelay(MeggyDelay node)
    {
        defaultOut(node);
    }

    public void visitMeggyDelay(MeggyDelay node)
    {
        inMeggyDelay(node);
        node.getExp().accept(this);
        outMeggyDelay(node);
    }

    public void inCallStatement(CallStatement node)
    {
        defaultIn(node);
    }

    public void outCallStatement(CallStatement node)
    {
        defaultOut(node);
    }

    /**
     * The receiver is visited before the arguments, which follow in list order; with no arguments
     * only the receiver is visited.
     */
    public void visitCallStatement(CallStatement node)
    {
        inCallStatement(node);
        node.getExp().accept(this);
        for (IExp child : node.getArgs())
        {
            child.accept(this);
        }
        outCallStatement(node);
    }

    public void inIfStatement(IfStatement node)
    {
        defaultIn(node);
    }

    public void outIfStatement(IfStatement node)
    {
        defaultOut(node);
    }

    /**
     * The condition comes first, then the then branch; outIfStatement fires after whichever
     * branches exist.
     */
    public void visitIfStatement(IfStatement node)
    {
        inIfStatement(node);
        node.getExp().accept(this);
        node.getThenStatement().accept(this);
        if (node.getElseStatement() != null)
        {
            node.getElseStatement().accept(this);
        }
        outIfStatement(node);
    }

    public void inWhileStatement(WhileStatement node)
    {
        defaultIn(node);
    }

    public void outWhileStatement(WhileStatement node)
    {
        defaultOut(node);
    }

    /**
     * Visits the condition and the body once each, condition first.
     */
    public void visitWhileStatement(WhileStatement node)
    {
        inWhileStatement(node);
        node.getExp().accept(this);
        node.getStatement().accept(this);
        outWhileStatement(node);
    }

    public void inAssignStatement(AssignStatement node)
    {
        defaultIn(node);
    }

    public void outAssignStatement(AssignStatement node)
    {
        defaultOut(node);
    }

    /**
     * Only the value expression is visited; the target name is a string and fires no hooks, unlike
     * the IdLiteral target of an array store.
     */
    public void visitAssignStatement(AssignStatement node)
    {
        inAssignStatement(node);
        node.getExp().accept(this);
        outAssignStatement(node);
    }

    public void inArrayAssignStatement(ArrayAssignStatement node)
    {
        defaultIn(node);
    }

    public void outArrayAssignStatement(ArrayAssignStatement node)
    {
        defaultOut(node);
    }

    /**
     * The target is an IdLiteral node, so visitIdLiteral's hooks fire for it before the index and
     * the value.
     */
    public void visitArrayAssignStatement(ArrayAssignStatement node)
    {
        inArrayAssignStatement(node);
        node.getIdLit().accept(this);
        node.getIndex().accept(this);
        node.getExp().accept(this);
        outArrayAssignStatement(node);
    }

    public void inAndExp(AndExp node)
    {
        defaultIn(node);
    }

    public void outAndExp(AndExp node)
    {
        defaultOut(node);
    }

    /**
     * Both operands are visited, left then right, with no short-circuit: the right side of && is
     * walked even when the left side is a false literal.
     */
    public void visitAndExp(AndExp node)
    {
        inAndExp(node);
        node.getLExp().accept(this);
        node.getRExp().accept(this);
        outAndExp(node);
    }

    public void inEqualExp(EqualExp node)
    {
        defaultIn(node);
    }

    public void outEqualExp(EqualExp node)
    {
        defaultOut(node);
    }

    /**
     * The binary visits from here through visitMulExp share this shape: left operand, then right,
     * between the in and out hooks.
     */
    public void visitEqualExp(EqualExp node)
    {
        inEqualExp(node);
        node.getLExp().accept(this);
        node.getRExp().accept(this);
        outEqualExp(node);
    }

    public void inLtExp(LtExp node)
    {
        defaultIn(node);
    }

    public void outLtExp(LtExp node)
    {
        defaultOut(node);
    }

    public void visitLtExp(LtExp node)
    {
        inLtExp(node);
        node.getLExp().accept(this);
        node.getRExp().accept(this);
        outLtExp(node);
    }

    public void inPlusExp(PlusExp node)
    {
        defaultIn(node);
    }

    public void outPlusExp(PlusExp node)
    {
        defaultOut(node);
    }

    public void visitPlusExp(PlusExp node)
    {
        inPlusExp(node);
        node.getLExp().accept(this);
        node.getRExp().accept(this);
        outPlusExp(node);
    }

    public void inMinusExp(MinusExp node)
    {
        defaultIn(node);
    }

    public void outMinusExp(MinusExp node)
    {
        defaultOut(node);
    }

    public void visitMinusExp(MinusExp node)
    {
        inMinusExp(node);
        node.getLExp().accept(this);
        node.getRExp().accept(this);
        outMinusExp(node);
    }

    public void inMulExp(MulExp node)
    {
        defaultIn(node);
    }

    public void outMulExp(MulExp node)
    {
        defaultOut(node);
    }

    public void visitMulExp(MulExp node)
    {
        inMulExp(node);
        node.getLExp().accept(this);
        node.getRExp().accept(this);
        outMulExp(node);
    }

    public void inNegExp(NegExp node)
    {
        defaultIn(node);
    }

    public void outNegExp(NegExp node)
    {
        defaultOut(node);
    }

    /**
     * The unary visits from here through visitMeggyCheckButton visit the single operand from
     * UnaryExp between the hooks.
     */
    public void visitNegExp(NegExp node)
    {
        inNegExp(node);
        node.getExp().accept(this);
        outNegExp(node);
    }

    public void inNotExp(NotExp node)
    {
        defaultIn(node);
    }

    public void outNotExp(NotExp node)
    {
        defaultOut(node);
    }

    public void visitNotExp(NotExp node)
    {
        inNotExp(node);
        node.getExp().accept(this);
        outNotExp(node);
    }

    public void inByteCast(ByteCast node)
    {
        defaultIn(node);
    }

    public void outByteCast(ByteCast node)
    {
        defaultOut(node);
    }

    public void visitByteCast(ByteCast node)
    {
        inByteCast(node);
        node.getExp().accept(this);
        outByteCast(node);
    }

    public void inLengthExp(LengthExp node)
    {
        defaultIn(node);
    }

    public void outLengthExp(LengthExp node)
    {
        defaultOut(node);
    }

    public void visitLengthExp(LengthExp node)
    {
        inLengthExp(node);
        node.getExp().accept(this);
        outLengthExp(node);
    }

    public void inMeggyCheckButton(MeggyCheckButton node)
    {
        defaultIn(node);
    }

    public void outMeggyCheckButton(MeggyCheckButton node)
    {
        defaultOut(node);
    }

    public void visitMeggyCheckButton(MeggyCheckButton node)
    {
        inMeggyCheckButton(node);
        node.getExp().accept(this);
        outMeggyCheckButton(node);
    }

    public void inArrayExp(ArrayExp node)
    {
        defaultIn(node);
    }

    public void outArrayExp(ArrayExp node)
    {
        defaultOut(node);
    }

    /**
     * The array expression is visited before the index.
     */
    public void visitArrayExp(ArrayExp node)
    {
        inArrayExp(node);
        node.getExp().accept(this);
        node.getIndex().accept(this);
        outArrayExp(node);
    }

    public void inCallExp(CallExp node)
    {
        defaultIn(node);
    }

    public void outCallExp(CallExp node)
    {
        defaultOut(node);
    }

    /**
     * Same order as visitCallStatement: receiver, then the arguments in list order.
     */
    public void visitCallExp(CallExp node)
    {
        inCallExp(node);
        node.getExp().accept(this);
        for (IExp child : node.getArgs())
        {
            child.accept(this);
        }
        outCallExp(node);
    }

    public void inMeggyGetPixel(MeggyGetPixel node)
    {
        defaultIn(node);
    }

    public void outMeggyGetPixel(MeggyGetPixel node)
    {
        defaultOut(node);
    }

    /**
     * x is visited before y.
     */
    public void visitMeggyGetPixel(MeggyGetPixel node)
    {
        inMeggyGetPixel(node);
        node.getXExp().accept(this);
        node.getYExp().accept(this);
        outMeggyGetPixel(node);
    }

    public void inNewArrayExp(NewArrayExp node)
    {
        defaultIn(node);
    }

    public void outNewArrayExp(NewArrayExp node)
    {
        defaultOut(node);
    }

    /**
     * The element type node is visited before the size expression, so the hook for that type node
     * fires here as well as in declarations.
     */
    public void visitNewArrayExp(NewArrayExp node)
    {
        inNewArrayExp(node);
        node.getType().accept(this);
        node.getExp().accept(this);
        outNewArrayExp(node);
    }

    public void inNewExp(NewExp node)
    {
        defaultIn(node);
    }

    public void outNewExp(NewExp node)
    {
        defaultOut(node);
    }

    /**
     * NewExp holds only a class name, so no child is visited.
     */
    public void visitNewExp(NewExp node)
    {
        inNewExp(node);
        outNewExp(node);
    }

    public void inIdLiteral(IdLiteral node)
    {
        defaultIn(node);
    }

    public void outIdLiteral(IdLiteral node)
    {
        defaultOut(node);
    }

    /**
     * An IdLiteral has only its text; both hooks fire with nothing between.
     */
    public void visitIdLiteral(IdLiteral node)
    {
        inIdLiteral(node);
        outIdLiteral(node);
    }

    /**
     * The hooks for IntLiteral are named inIntegerExp and outIntegerExp, not after the node class;
     * an override must use these names to be called.
     */
    public void inIntegerExp(IntLiteral node)
    {
        defaultIn(node);
    }

    public void outIntegerExp(IntLiteral node)
    {
        defaultOut(node);
    }

    public void visitIntLiteral(IntLiteral node)
    {
        inIntegerExp(node);
        outIntegerExp(node);
    }

    /**
     * The literal hooks from here on follow the same pattern, ending in Exp: inColorExp,
     * inButtonExp, inToneExp, inTrueExp, inFalseExp and inThisExp, each with its out pair.
     */
    public void inColorExp(ColorLiteral node)
    {
        defaultIn(node);
    }

    public void outColorExp(ColorLiteral node)
    {
        defaultOut(node);
    }

    public void visitColorLiteral(ColorLiteral node)
    {
        inColorExp(node);
        outColorExp(node);
    }

    public void inButtonExp(ButtonLiteral node)
    {
        defaultIn(node);
    }

    public void outButtonExp(ButtonLiteral node)
    {
        defaultOut(node);
    }

    public void visitButtonLiteral(ButtonLiteral node)
    {
        inButtonExp(node);
        outButtonExp(node);
    }

    public void inToneExp(ToneLiteral node)
    {
        defaultIn(node);
    }

    public void outToneExp(ToneLiteral node)
    {
        defaultOut(node);
    }

    public void visitToneLiteral(ToneLiteral node)
    {
        inToneExp(node);
        outToneExp(node);
    }

    public void inTrueExp(TrueLiteral node)
    {
        defaultIn(node);
    }

    public void outTrueExp(TrueLiteral node)
    {
        defaultOut(node);
    }

    public void visitTrueLiteral(TrueLiteral node)
    {
        inTrueExp(node);
        outTrueExp(node);
    }

    public void inFalseExp(FalseLiteral node)
    {
        defaultIn(node);
    }

    public void outFalseExp(FalseLiteral node)
    {
        defaultOut(node);
    }

    public void visitFalseLiteral(FalseLiteral node)
    {
        inFalseExp(node);
        outFalseExp(node);
    }

    public void inThisExp(ThisLiteral node)
    {
        defaultIn(node);
    }

    public void outThisExp(ThisLiteral node)
    {
        defaultOut(node);
    }

    /**
     * Like every literal, this has no child nodes, so only its two hooks run.
     */
    public void visitThisLiteral(ThisLiteral node)
    {
        inThisExp(node);
        outThisExp(node);
    }
}
