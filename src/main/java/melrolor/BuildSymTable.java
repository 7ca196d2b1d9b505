/*
 * Builds the symbol table in one depth-first walk over the AST. Each class and each method is
 * inserted into its enclosing scope and then pushed as a new scope, which the matching out-handler
 * pops. A method scope receives "this" first and then the formals, and variable declarations go
 * into whichever scope is open, flagged as member or local by mInMethod. A name already in the
 * innermost scope is reported with its line and position and only flagged, so every redefinition
 * is listed before outProgram throws at the end.
 */
package melrolor;

import ast.node.BoolType;
import ast.node.ButtonType;
import ast.node.ByteType;
import ast.node.ClassType;
import ast.node.ColorArrayType;
import ast.node.ColorType;
import ast.node.Formal;
import ast.node.IType;
import ast.node.IntArrayType;
import ast.node.IntType;
import ast.node.MethodDecl;
import ast.node.Program;
import ast.node.ToneType;
import ast.node.TopClassDecl;
import ast.node.VarDecl;
import ast.node.VoidType;
import ast.visitor.DepthFirstVisitor;

import exceptions.InternalException;
import exceptions.SemanticException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import symtable.ClassSTE;
import symtable.MethodSTE;
import symtable.Signature;
import symtable.SymTable;
import symtable.Type;
import symtable.VarSTE;

/**
 * Visitor for building the symbol table.
 */
public class BuildSymTable extends DepthFirstVisitor
{
    private SymTable mCurrentST;

    // current class being processed
    private ClassSTE mCurrentClass;

    // for flagging errors
    private boolean mError = false;

    // are we inside a method?
    private boolean mInMethod = false;
    
    // make duplicate signatures unique
    private int dupcount=0;
    
    public BuildSymTable()
    {
        mCurrentST = new SymTable();
    }

    public SymTable getSymTable()
    {
    	return mCurrentST;
    }
    
    /**
     * Only the innermost scope is searched, so a local or formal may shadow a member of the same
     * name. A true result tells the caller to skip the insert.
     */
    private boolean checkForConflict(String name, int line, int pos)
    {
        if (mCurrentST.lookupInnermost(name) != null)
        {
            mError = true;
            System.err.println("[" + line + "," + pos + "] Redefined symbol " + name); 
            return true;
        }
        return false;
    }
    
    private Type getType(IType t)
    {
        if (t == null)
        {
            throw new InternalException("unexpected null argument");
        }
        
        // The tests are not chained with else, so the last matching instanceof wins, and an IType
        // matching none of them falls back to INT.
        Type ret = Type.INT;

        if (t instanceof IntArrayType)
            ret = Type.INT_ARRAY;
        if (t instanceof ColorArrayType)
            ret = Type.COLOR_ARRAY;
        if (t instanceof BoolType)
            ret = Type.BOOL;
        if (t instanceof ByteType)
            ret = Type.BYTE;
        if (t instanceof ColorType)
            ret = Type.COLOR;
        if (t instanceof ButtonType)
            ret = Type.BUTTON;
        if (t instanceof ToneType)
            ret = Type.TONE;
        if (t instanceof IntType)
            ret = Type.INT;
        if (t instanceof VoidType)
            ret = Type.VOID;
        if (t instanceof ClassType)
            ret = Type.getClassType(((ClassType) t).getName());
            
        return ret;
    }
    
    public void outProgram(Program node)
    {
        // Errors are only collected during the walk, so one exception covers all the redefinitions
        // reported on stderr.
        if (mError)
            throw new SemanticException("Errors found while building symbol table");
    }

    /**
     * Inserts a VarSTE for a class member or a method local
     */
    public void outVarDecl(VarDecl node)
    {
        if (!checkForConflict(node.getName(), node.getLine(), node.getPos()))
        {
        	VarSTE entry;
        	// The third VarSTE argument is true only for declarations outside a method, which
        	// makes them class members rather than locals.
        	if (mInMethod) {
        	    entry = new VarSTE(node.getName(), getType(node.getType()), false, false);
        	} else {
        		entry = new VarSTE(node.getName(), getType(node.getType()), true, false);
        	}
            mCurrentST.insert(entry);
        }
    }

    /**
     * MethodSTE
     */
    public void inMethodDecl(MethodDecl node)
    {
    	// Set before the body is visited so the VarDecls inside the method are built as locals;
    	// outMethodDecl clears it.
    	mInMethod = true;
        Iterator<Formal> iterFormal = node.getFormals().iterator();

        // build the parameter list
        List<Type> paramList = new LinkedList<Type>();
        
        while (iterFormal.hasNext())
        {
            paramList.add(getType(iterFormal.next().getType()));
        }
        // The signature is built before the conflict check, so a duplicate method still gets its
        // full parameter list.
        Signature methodSignature = new Signature(getType(node.getType()), paramList);

        MethodSTE methodEntry;
        
		if (!checkForConflict(node.getName(), node.getLine(), node.getPos())) {
			methodEntry = new MethodSTE(node.getName(), methodSignature, node,
					mCurrentClass.getName() + node.getName());
			mCurrentST.insertAndPushScope(methodEntry);
		} else {   // duplicate method, make a new one
			methodEntry = new MethodSTE(node.getName() + "bogus" + dupcount++, methodSignature, node,
					mCurrentClass.getName() + node.getName());
			mCurrentST.insertAndPushScope(methodEntry);
		}
        // this
		VarSTE thisSTE = new VarSTE("this",Type.getClassType(mCurrentClass.getName()),false,true);
		mCurrentST.insert(thisSTE);
		
        // formals
        Iterator<Formal> formalIter = node.getFormals().iterator();

        while (formalIter.hasNext())
        {
            Formal formal = formalIter.next();

            // A formal that repeats an earlier formal is reported and not inserted.
            if (!checkForConflict(formal.getName(), formal.getLine(), formal.getPos()))
            {
                VarSTE vEntry = new VarSTE(formal.getName(), getType(formal.getType()),false,true);
                mCurrentST.insert(vEntry);
            }
        }
    }
    
    public void outMethodDecl(MethodDecl node)
    {
        mCurrentST.popScope();
        mInMethod = false;
    }
    
    public void inTopClassDecl(TopClassDecl node)
    {
        ClassSTE classEntry;
		if (!checkForConflict(node.getName(), node.getLine(), node.getPos())) {
			classEntry = new ClassSTE(node.getName(), false, null);
		} else {   // duplicate class, make a new one
			classEntry = new ClassSTE(node.getName() + "bogus" + dupcount++, false, null);
		}  
        // Kept for inMethodDecl, which reads it for the "this" type and the method's
        // class-qualified name.
        mCurrentClass = classEntry;

        // push the current class entry to build the top
        // level class scope
        mCurrentST.insertAndPushScope(classEntry);
    }
    
    public void outTopClassDecl(TopClassDecl node)
    {
        mCurrentST.popScope();
    }
}
