/*
 * Type-checks the syntax tree after the symbol table has been built. Each out-method reads the
 * types its child expressions already recorded in the symbol table, throws a SemanticException
 * with the offending line and position on a mismatch, and records its own result type for the
 * parent to read. Class and method declarations push and pop named scopes so identifiers resolve
 * against the right declarations, and the enclosing class entry is kept for typing `this`. BYTE
 * widens to INT in assignments, arguments and arithmetic, and every arithmetic result is INT.
 * Nodes without a handler reach defaultOut, which prints a notice rather than failing.
 */
package melrolor;

import ast.node.AndExp;
import ast.node.ArrayAssignStatement;
import ast.node.ArrayExp;
import ast.node.AssignStatement;
import ast.node.BlockStatement;
import ast.node.BoolType;
import ast.node.ButtonLiteral;
import ast.node.ByteCast;
import ast.node.ByteType;
import ast.node.CallExp;
import ast.node.CallStatement;
import ast.node.ClassType;
import ast.node.ColorArrayType;
import ast.node.ColorLiteral;
import ast.node.ColorType;
import ast.node.EqualExp;
import ast.node.FalseLiteral;
import ast.node.Formal;
import ast.node.IExp;
import ast.node.IType;
import ast.node.IdLiteral;
import ast.node.IfStatement;
import ast.node.IntArrayType;
import ast.node.IntLiteral;
import ast.node.IntType;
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
import ast.node.ToneType;
import ast.node.TopClassDecl;
import ast.node.TrueLiteral;
import ast.node.VarDecl;
import ast.node.VoidType;
import ast.node.WhileStatement;
import ast.visitor.DepthFirstVisitor;

import exceptions.InternalException;
import exceptions.SemanticException;

import java.util.LinkedList;

import symtable.ClassSTE;
import symtable.MethodSTE;
import symtable.STE;
import symtable.Signature;
import symtable.SymTable;
import symtable.Type;
import symtable.VarSTE;

/**
 * Stateful visitor: the symbol table's scope stack and expression-type map are shared by all visit
 * methods, so one instance should walk one tree.
 */
public class CheckTypes extends DepthFirstVisitor {
	
	// ---------------
	// Member Variables
	// ---------------
	
	private SymTable mCurrentST;
	/**
	 * Entry of the top class being visited, set in inTopClassDecl and never cleared; it stays null
	 * until the first top class is entered, and outThisExp depends on it.
	 */
	private ClassSTE mCurrentClass;
	
	// ---------------
	// Constructor
	// ---------------
	
	public CheckTypes(SymTable currentST) {
		
		// Rejecting null here makes a misconfigured pass fail immediately instead of at the first
		// lookup.
		if(currentST == null)
			throw new InternalException("unexpected null argument");
		
		mCurrentST = currentST;
	}
	
	// ---------------
	// Visitor Methods
	// ---------------
	
	@Override 
	public void defaultOut(Node n) 
	{ 
		 // Only prints to standard error, so checking continues, but no type is recorded for that
		 // node.
		 System.err.println("Node not implemented in CheckTypes, " + n.getClass()); 
	}

	
	/**
	 * Both operands must be BOOL; the left is checked first, so when both are wrong only the left
	 * error is reported.
	 */
	public void outAndExp(AndExp node)
	{
		Type lType = mCurrentST.getExpType(node.getLExp());
		Type rType = mCurrentST.getExpType(node.getRExp());
		
		if(lType != Type.BOOL)
		{
			throw new SemanticException("Invalid left operand type for operator &&",
					node.getLExp().getLine(), node.getLExp().getPos());
		}
		else if(rType != Type.BOOL)
		{
			throw new SemanticException("Invalid right operand type for operator &&",
					node.getRExp().getLine(), node.getRExp().getPos());	
		}
		
		mCurrentST.setExpType(node, Type.BOOL);
	}
	
	
	public void outArrayAssignStatement(ArrayAssignStatement node)
	{
		// Resolves the array name through the current scope stack; a name bound to a method or
		// class entry is reported as an undeclared variable.
		STE name = mCurrentST.lookup(node.getIdLit().getLexeme());
		if(name == null || (name instanceof VarSTE) == false) 
		{
			throw new SemanticException("Undeclared variable " + node.getIdLit().getLexeme(),
					node.getIdLit().getLine(), node.getIdLit().getPos());
		}
		
		VarSTE varSTE = (VarSTE) name;
		Type rType =  mCurrentST.getExpType(node.getExp());

		
		// This error is positioned at the assigned expression rather than at the array name.
		if (varSTE.getType() != Type.COLOR_ARRAY && varSTE.getType() !=Type.INT_ARRAY)
		{
			throw new SemanticException("Array reference to non-array type",
					node.getExp().getLine(), node.getExp().getPos());
		}
		
		
		// Index must be INT or BYTE
		if (mCurrentST.getExpType(node.getIndex()) != Type.INT 
				&& mCurrentST.getExpType(node.getIndex()) != Type.BYTE)
		{
				throw new SemanticException(
						"Index expression type for array reference must be INT or BYTE",
						node.getIndex().getLine(), node.getIndex().getPos());
		}
		
		
		// An int array accepts INT or BYTE elements, so a[0] = (byte) 3 passes; a color array
		// accepts only COLOR.
		if(varSTE.getType() == Type.INT_ARRAY)
		{
			if(rType != Type.INT && rType != Type.BYTE)
			{
				throw new SemanticException(
						"Invalid expression type assigned to variable " 
								+ node.getIdLit().getLexeme(),
								node.getExp().getLine(), node.getExp().getPos());
			}
		}
		else if(varSTE.getType() == Type.COLOR_ARRAY)
		{
			if(rType != Type.COLOR)
			{
				throw new SemanticException(
						"Invalid expression type assigned to variable " 
								+ node.getIdLit().getLexeme(),
								node.getExp().getLine(), node.getExp().getPos());
			}
		}
	}

	
	/**
	 * Both the array operand and the index must be typed before this runs; the result is the
	 * element type, COLOR for a color array and INT for an int array.
	 */
	public void outArrayExp(ArrayExp node)
	{
		if (mCurrentST.getExpType(node.getExp()) != Type.COLOR_ARRAY
				&& mCurrentST.getExpType(node.getExp()) != Type.INT_ARRAY)
		{
			throw new SemanticException(
					"Array reference to non-array type",
					node.getExp().getLine(), node.getExp().getPos());	
		}
		
		if (mCurrentST.getExpType(node.getIndex()) != Type.INT 
				&& mCurrentST.getExpType(node.getIndex()) != Type.BYTE)
		{
				throw new SemanticException(
						"Index expression type for array reference must be INT or BYTE",
						node.getIndex().getLine(), node.getIndex().getPos());
		}
		

		if (mCurrentST.getExpType(node.getExp()) == Type.COLOR_ARRAY)
		{
			mCurrentST.setExpType(node, Type.COLOR);
		}
		else if (mCurrentST.getExpType(node.getExp()) == Type.INT_ARRAY)
		{
			mCurrentST.setExpType(node, Type.INT);
		}
	}
	

	public void outAssignStatement(AssignStatement node)
	{ 
		// getId() is a plain string here, looked up the same way as an identifier literal.
		STE name = mCurrentST.lookup(node.getId());
		if(name == null || (name instanceof VarSTE) == false) 
		{
			throw new SemanticException("Undeclared variable " + node.getId(),
					node.getLine(), node.getPos());
		}
		
		VarSTE varSTE = (VarSTE) name;

		Type lType = varSTE.getType();
		Type rType = mCurrentST.getExpType(node.getExp());
		
		// Types must match exactly, except that an INT variable may take a BYTE value; the reverse
		// fails, so byte b = 300 is rejected because an integer literal is typed INT.
		if(lType != rType)
		{
			if (!(lType == Type.INT && rType == Type.BYTE))
			{
				throw new SemanticException(
						"Invalid expression type assigned to variable " 
						+ node.getId(),
						node.getExp().getLine(), node.getExp().getPos());
			}
		}
	}

	
	public void outBlockStatement(BlockStatement node)
	{
		
	}
	
	
	public void outBoolType(BoolType node)
	{
		
	}
	
	
	public void outButtonExp(ButtonLiteral node)
	{
		mCurrentST.setExpType(node, Type.BUTTON);
	}
	
	
	public void outByteCast(ByteCast node)
	{
		// A null type means the operand recorded none; it is rejected together with every type
		// other than INT and BYTE, and the message then ends in null.
		Type curType = mCurrentST.getExpType(node.getExp());

		if (curType == null ||
			(curType != Type.INT && curType != Type.BYTE))
		{

			throw new SemanticException(
					"Can only cast a byte or int into a byte type, " + curType, 
					node.getExp().getLine(), node.getExp().getPos());
		}
		else
		{
			mCurrentST.setExpType(node, Type.BYTE);
		}
	}

	
	public void outByteType(ByteType node)
	{
		
	}
	
	
	// Checks the receiver, the method's existence and the argument types; returns the method's return type.
	private Type typeCheckCall(IExp recvExp, String id, int line, int pos, LinkedList<IExp> args) {
		// The receiver must have a reference type; primitives and untyped receivers fail before
		// any class lookup.
		Type receiverType = mCurrentST.getExpType(recvExp);
		if (receiverType == null||!receiverType.isReference())
			throw new SemanticException("Receiver of method call must be a class type", line, pos);
		
		
		ClassSTE currClass= mCurrentST.lookupClass(receiverType.getClassName());

		// The method is searched for only in the receiver class's own scope, not in the scopes
		// currently pushed.
		MethodSTE currMethod = (MethodSTE)currClass.getScope().lookup(id);
		if (currMethod == null)
			throw new SemanticException("Method " + id +
					" does not exist in class type " + currClass.getName(), line, pos);
		
		Signature sig = currMethod.getSignature();

		int actualLen = args.size();
		// The count is checked before the argument loop, so formalType(i) is only asked for
		// indexes the signature has.
		if (actualLen != sig.formalCount())
			throw new SemanticException("Method " + id + " requires exactly " +
					sig.formalCount() + " arguments", line, pos);
		
		IExp[] actual = args.toArray(new IExp[actualLen]);
		for (int i=0;i<actual.length;i++) {
			Type g= mCurrentST.getExpType(actual[i]);
			Type e= sig.formalType(i);
			// Each argument must match its formal exactly or be BYTE for an INT formal, so (byte)
			// 5 fits an int parameter but 5 does not fit a byte one.
			if ( e!= g)
				if (!(e==Type.INT&&g==Type.BYTE))
					throw new SemanticException("Invalid argument type for method " + id, actual[i].getLine(), actual[i].getPos());
		}
		
		// The caller decides what to do with the declared return type; CallExp records it and
		// CallStatement drops it.
		return sig.getReturnType();
	}
	
	public void outCallExp(CallExp node) {

		// Recording the return type lets an enclosing expression, such as a + obj.f(), check the
		// call's result like any other operand.
		Type retType = typeCheckCall(node.getExp(), node.getId(), node.getLine(), node.getPos(), node.getArgs());
		mCurrentST.setExpType(node, retType);
	}

	
	public void outCallStatement(CallStatement node) {
		typeCheckCall(node.getExp(), node.getId(), node.getLine(), node.getPos(), node.getArgs());
	}

	
	public void outClassType(ClassType node)
	{
		
	}
	
	
	public void outColorExp(ColorLiteral node)
	{
		mCurrentST.setExpType(node, Type.COLOR);
	}
	
	
	public void outColorArrayType(ColorArrayType node)
	{
		
	}

	
	public void outColorType(ColorType node)
	{
		
	}
	
	
	/**
	 * A BUTTON left operand is always rejected; otherwise the types must be equal or any INT/BYTE
	 * mix, so true == false and 3 == (byte) 3 pass while a COLOR compared with an INT fails.
	 */
	public void outEqualExp (EqualExp node)
	{
		Type lType = mCurrentST.getExpType(node.getLExp());
		Type rType = mCurrentST.getExpType(node.getRExp());
		if (lType == Type.BUTTON)
		{
			throw new SemanticException("Invalid operand type for operator ==",
					node.getRExp().getLine(), node.getRExp().getPos());
		}
		else
		{
			if (lType != rType)
			{
				if (!((lType==Type.INT||lType==Type.BYTE)&&(rType==Type.INT||rType==Type.BYTE)))
				{
					throw new SemanticException("Mixed operands to == operator must be of numeric types",
							node.getLExp().getLine(), node.getLExp().getPos());
				}
			}
		}
		mCurrentST.setExpType(node, Type.BOOL);
	}
	
	
	public void outFormal(Formal node)
	{
		
	}
	
	
	public void outFalseExp(FalseLiteral node)
	{
		mCurrentST.setExpType(node, Type.BOOL);
	}
	
	
	public void outIdLiteral(IdLiteral node)
	{
		String lex = node.getLexeme();
		// Undeclared names throw here; a name that resolves to a non-variable entry such as a
		// class gets no recorded type, so whatever uses it sees none.
		STE ste = mCurrentST.lookup(lex);
		if (ste == null)
			throw new SemanticException("Undeclared variable " + lex, node.getLine(),node.getPos());


		if (ste instanceof VarSTE)
		{
			mCurrentST.setExpType(node, ((VarSTE) ste).getType());

		}
	}
	
	
	public void outIfStatement(IfStatement node)
	{
		Type lType = mCurrentST.getExpType(node.getExp());
		// Only BOOL is accepted; an INT condition is not converted.
		if (lType != Type.BOOL)
		{
			throw new SemanticException("Invalid condition type for if statement",
					node.getExp().getLine(), node.getExp().getPos());
		}
	}
	
	
	public void outIntArrayType(IntArrayType node)
	{
		
	}
	
	
	public void outIntType(IntType node)
	{
		
	}
	
	
	public void outIntegerExp(IntLiteral node)
	{
		// Integer literals are always INT, so places that need BYTE, like pixel coordinates,
		// require an explicit byte cast.
		mCurrentST.setExpType(node, Type.INT);
	}
	
	
	public void outLengthExp(LengthExp node)
	{
		if (mCurrentST.getExpType(node.getExp()) != Type.COLOR_ARRAY 
				&& mCurrentST.getExpType(node.getExp()) != Type.INT_ARRAY)
		{
			throw new SemanticException(
					"Operator length called on non-array type",
					node.getExp().getLine(), node.getExp().getPos());
		}
		// length always yields INT, whichever element type the array has.
		mCurrentST.setExpType(node, Type.INT);
	}
	
	
	public void outLtExp(LtExp node)
	{
		Type lType = mCurrentST.getExpType(node.getLExp());
		Type rType = mCurrentST.getExpType(node.getRExp());
		
		// Both operands must be INT or BYTE, in any mix; the result is BOOL.
		if (lType != Type.INT && lType != Type.BYTE)
		{
			throw new SemanticException("Operands to < operator must be of numeric types",
					node.getLExp().getLine(), node.getLExp().getPos());
		}
		else if (rType != Type.INT && rType != Type.BYTE)
		{
			throw new SemanticException("Operands to < operator must be of numeric types",
					node.getLExp().getLine(), node.getLExp().getPos());
		}
		
		
		mCurrentST.setExpType(node, Type.BOOL);
	}
	
	
	public void outMainClass(MainClass node)
	{
		
	}
	
	
	public void outMeggyCheckButton(MeggyCheckButton node)
	{
		Type type = mCurrentST.getExpType(node.getExp());

		// The argument must be a BUTTON literal's type; the result is BOOL.
		if (type != Type.BUTTON)
		{

			throw new SemanticException(
					"Invalid argument type for method MeggyCheckButton",
					node.getExp().getLine(), node.getExp().getPos());
		}
		mCurrentST.setExpType(node, Type.BOOL);
	}
	
	
	public void outMeggyDelay(MeggyDelay node)
	{
		Type type = mCurrentST.getExpType(node.getExp());
		// Requires INT exactly; unlike assignment, a BYTE argument is not widened here.
		if (type != Type.INT)
		{

			throw new SemanticException(
					"Invalid argument type for method MeggyDelay",
					node.getExp().getLine(), node.getExp().getPos());
		}
	}
	
	
	public void outMeggyGetPixel(MeggyGetPixel node)
	{
		
		Type xType = mCurrentST.getExpType(node.getXExp());
		// Coordinates must be BYTE exactly, so getPixel(1, 2) fails while getPixel((byte)1,
		// (byte)2) passes; the result is COLOR.
		if(xType != Type.BYTE)
		{
			throw new SemanticException(
					"Invalid argument type for method MeggyGetPixel",
					node.getXExp().getLine(), node.getXExp().getPos());
		}
		
		Type yType = mCurrentST.getExpType(node.getYExp());
		if(yType != Type.BYTE)
		{
			throw new SemanticException(
					"Invalid argument type for method MeggyGetPixel",
					node.getYExp().getLine(), node.getYExp().getPos());	
		}
		mCurrentST.setExpType(node, Type.COLOR);
	}

	
	public void outMeggySetAuxLEDs(MeggySetAuxLEDs node)
	{
		Type type = mCurrentST.getExpType(node.getExp());

		if (type != Type.INT)
		{

			throw new SemanticException(
					"Invalid argument type for method MeggySetAuxLEDs",
					node.getExp().getLine(), node.getExp().getPos());
		}
	}

	
	public void outMeggySetPixel(MeggySetPixel node)
	{
		// Arguments are checked in order x, y, color, so only the first bad one is reported.
		Type type = mCurrentST.getExpType(node.getXExp());

		if (type != Type.BYTE)
		{

			throw new SemanticException(
					"Invalid argument type for method MeggySetPixel",
					node.getXExp().getLine(), node.getXExp().getPos());
		}
		type = mCurrentST.getExpType(node.getYExp());

		if (type != Type.BYTE)
		{

			throw new SemanticException(
					"Invalid argument type for method MeggySetPixel",
					node.getYExp().getLine(), node.getYExp().getPos());
		}
		type = mCurrentST.getExpType(node.getColor());

		if (type != Type.COLOR)
		{

			throw new SemanticException(
					"Invalid argument type for method MeggySetPixel",
					node.getColor().getLine(), node.getColor().getPos());
		}
	}

	
	public void outMeggyToneStart(MeggyToneStart node)
	{
		// Duration must be INT exactly, checked before the tone argument, which must be TONE.
		Type type = mCurrentST.getExpType(node.getDurationExp());

		if (type != Type.INT)
		{

			throw new SemanticException(
					"Invalid argument type for method MeggyToneStart",
					node.getDurationExp().getLine(), 
					node.getDurationExp().getPos());
		}
		
		type = mCurrentST.getExpType(node.getToneExp());

		if (type != Type.TONE)
		{

			throw new SemanticException(
					"Invalid argument type for method MeggyToneStart",
					node.getToneExp().getLine(), node.getToneExp().getPos());
		}
	}
	
	
	public void inMethodDecl(MethodDecl node)
	{
		// Pushed on entry so parameters and locals resolve while the body is checked;
		// outMethodDecl pops it.
		mCurrentST.pushScope(node.getName());
	}
	 
	public void outMethodDecl(MethodDecl node)
	{

		// The scope is popped before the lookup because the method's own entry lives in the
		// enclosing class scope, not in its body scope.
		mCurrentST.popScope();
		STE name = mCurrentST.lookup(node.getName());
		Signature mySignature = ((MethodSTE) name).getSignature();
		Type returnType = mySignature.getReturnType();
		// The return expression was typed while the method scope was still active.
		Type expRetType = mCurrentST.getExpType(node.getExp());
		
		// A method without a return expression skips both checks; a void method may not return a
		// typed value, and any other method must return its declared type exactly, so BYTE is not
		// widened to INT here, and an untyped return expression such as a class name is rejected.
		if(returnType== Type.VOID&&expRetType!=null){ 
			throw new SemanticException ("Invalid type returned from method " + node.getName(), node.getLine(), node.getPos());	
		}if (returnType != expRetType&&(expRetType!=null||node.getExp()!=null))
		{
			throw new SemanticException("Invalid type returned from method " + node.getName(),
					node.getLine(), node.getPos());
		}

	}

	public void outMinusExp(MinusExp node)
	{
		Type lType = mCurrentST.getExpType(node.getLExp());
		Type rType = mCurrentST.getExpType(node.getRExp());
		
		// Any INT/BYTE mix is accepted and the result is always INT, so (byte)3 - (byte)1 is INT.
		if ((lType == Type.INT || lType == Type.BYTE) 
				&& (rType == Type.INT || rType == Type.BYTE))
		{
			mCurrentST.setExpType(node, Type.INT);
		}
		else
		{
			throw new SemanticException("Operands to - operator must be INT or BYTE",
					node.getLExp().getLine(), node.getLExp().getPos());
		}
	}
	

	public void outMulExp(MulExp node)
	{

		Type lType = mCurrentST.getExpType(node.getLExp());
		Type rType = mCurrentST.getExpType(node.getRExp());
		
		// Only BYTE * BYTE is allowed, so (byte)4 * (byte)5 passes and yields INT, while 4 * 5
		// fails on the left operand.
		if (lType == Type.BYTE)
		{
			if (rType != Type.BYTE)
			{
				throw new SemanticException("Invalid right operand type for operator *",
						node.getRExp().getLine(), node.getRExp().getPos());	
			}
		}
		else
		{
			throw new SemanticException("Invalid left operand type for operator *",
					node.getLExp().getLine(), node.getLExp().getPos());
		}
		
		mCurrentST.setExpType(node, Type.INT);
	}
	
	
	public void outNewArrayExp(NewArrayExp node)
	{
		Type cType = mCurrentST.getExpType(node.getExp());
		// The size may be INT or BYTE.
		if (cType!= Type.INT && cType!= Type.BYTE) {
			throw new SemanticException("Invalid operand type for new array operator", 
					node.getExp().getLine(), node.getExp().getPos());

		}

		// The element type comes from the declared type node: Color gives COLOR_ARRAY, Int gives
		// INT_ARRAY, and any other type is rejected at the size expression's position.
		IType type = node.getType();

		
		if (type instanceof ColorType) {
			mCurrentST.setExpType(node, Type.COLOR_ARRAY); 
		}
		else if (type instanceof IntType ) {
			mCurrentST.setExpType(node, Type.INT_ARRAY);
			
		} else {
			throw new SemanticException("Invalid array type for new array operator", 
					node.getExp().getLine(), node.getExp().getPos());

		}
	} 
	

	public void outNewExp (NewExp node)
	{

		STE name = mCurrentST.lookup(node.getId());
		// instanceof is false for null as well, so an unknown name and a name bound to a non-class
		// entry both land here.
		if(!(name instanceof ClassSTE))
		{
			throw new SemanticException("Undeclared class type in new operator",
					node.getLine(), node.getPos());
		}

		mCurrentST.setExpType(node, Type.getClassType(node.getId()));
	}
	
	
	public void outNegExp(NegExp node)
	{
		Type type = mCurrentST.getExpType(node.getExp());

		// BYTE is accepted but the negated result is always INT.
		if (type == Type.INT || type == Type.BYTE)
		{
			mCurrentST.setExpType(node, Type.INT);
		}
		else
		{
			throw new SemanticException(
					"Invalid operand type for operator UMINUS", 
					node.getExp().getLine(), node.getExp().getPos());
		}
	}
	
	
	public void outNotExp(NotExp node)
	{
		Type type = mCurrentST.getExpType(node.getExp());

		// Only BOOL is accepted, and the result stays BOOL.
		if (type == Type.BOOL)
		{
			mCurrentST.setExpType(node, Type.BOOL);
		}
		else
		{
			throw new SemanticException(
					"Invalid operand type for operator !", 
					node.getExp().getLine(), node.getExp().getPos());
		}
	}
	
	
	public void outProgram(Program program)
	{
		
	}
	
	
	public void outPlusExp(PlusExp node)
	{
		Type lType = mCurrentST.getExpType(node.getLExp());
		Type rType = mCurrentST.getExpType(node.getRExp());
		
		// Both sides must be INT or BYTE; the early return keeps a valid sum from falling through
		// to the throw below.
		if (lType == Type.INT || lType == Type.BYTE)
		{
			if (rType == Type.INT || rType == Type.BYTE)
			{
				mCurrentST.setExpType(node, Type.INT);
				return;
			}
		}
		
		throw new SemanticException("Operands to + operator must be INT or BYTE",
				node.getLExp().getLine(),node.getLExp().getPos());
	}
	
	
	public void outThisExp(ThisLiteral node)
	{
		// Raised as an internal error because `this` is reached before any top class has set
		// mCurrentClass.
		if (mCurrentClass == null)
		{
			throw new InternalException("outThisExp: mCurrentClass==null");
		}
		mCurrentST.setExpType(node, Type.getClassType(mCurrentClass.getName()));
	}
	
	
	public void outToneExp(ToneLiteral node)
	{
		mCurrentST.setExpType(node, Type.TONE);
	}
	
	
	public void outToneType(ToneType node)
	{
		
	}
	
	
	public void inTopClassDecl(TopClassDecl node) {
		// The class entry is looked up before its scope is pushed, since the class is declared in
		// the enclosing scope.
		mCurrentClass = (ClassSTE)mCurrentST.lookup(node.getName());
		mCurrentST.pushScope(node.getName());
	}

	
	public void outTopClassDecl(TopClassDecl node)
	{
		// Pops the scope pushed in inTopClassDecl; mCurrentClass itself keeps its value.
		mCurrentST.popScope();
	}
	
	
	public void outTrueExp(TrueLiteral node)
	{
		mCurrentST.setExpType(node, Type.BOOL);
	} 

	
	public void outVarDecl(VarDecl node)
	{	
		// The declared name is looked up in the current scope, which must already hold it as a
		// variable entry.
		VarSTE varSTE = (VarSTE) mCurrentST.lookup(node.getName());
		
		if (varSTE.getType() == Type.VOID)
		{
			throw new SemanticException("Cannot declare a variable as type void",
					node.getLine(), node.getPos());
		}
		
		// A reference type must name a class the symbol table knows, so a field of type Foo fails
		// when no class Foo is declared.
		if(varSTE.getType().isReference())
		{
			ClassSTE classSTE = (ClassSTE) 
					mCurrentST.lookup(varSTE.getType().getClassName());
			
			if (classSTE == null) 
			{
				throw new SemanticException("Class " 
						+ varSTE.getType().getClassName() 
						+ " does not exist",
						node.getLine(),node.getPos());
			}	

		}
	}
	
	
	public void outVoidType(VoidType node)
	{
		
	}
	
	
	public void outWhileStatement(WhileStatement node)
	{
		// Same rule as if: the condition must be BOOL, with no conversion from INT.
		Type lType = mCurrentST.getExpType(node.getExp());
		
		if(lType != Type.BOOL)
		{
			throw new SemanticException("Invalid condition type for while statement" ,
					node.getExp().getLine(), node.getExp().getPos());
		}
	}
	

	
}
