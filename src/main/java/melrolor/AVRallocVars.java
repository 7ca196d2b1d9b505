package melrolor;

import ast.node.Formal;
import ast.node.MethodDecl;
import ast.node.TopClassDecl;
import ast.node.VarDecl;
import ast.visitor.DepthFirstVisitor;

import exceptions.InternalException;

import symtable.MethodSTE;
import symtable.SymTable;
import symtable.Type;
import symtable.VarSTE;

/**
 * Lays out variable storage: "this", formals and locals at Y-relative offsets starting at 1, class
 * members at Z-relative offsets starting at 0.
 */
public class AVRallocVars extends DepthFirstVisitor {
	   //used to keep track of the local variable offset of a method & class offset
	   private int mMethod_offset = 1;
	   private int mClass_offset = 0;

	   // the current symbol table
	   private final SymTable mCurrentST; 

	   public AVRallocVars(SymTable symbolTable) {
	        mCurrentST = symbolTable;
	    }

	   /**
	     * Out formal, mostly treat like locals
	     * @param node
	     */
	    public void outFormal(Formal node) {
	    VarSTE entry = (VarSTE)mCurrentST.lookup(node.getName());
	    // Formals are reached after inMethodDecl, so they sit right after "this" in the frame, in
	    // declaration order.
	    entry.setLocation("Y",mMethod_offset);
	        mMethod_offset = mMethod_offset + entry.getType().getAVRTypeSize();
	    }
	   
	   /**
	     * InMethodDecl
	     * @param node
	     */
	    public void inMethodDecl(MethodDecl node) {
	        // The scope is pushed first so that "this" resolves to this method's own entry, which
	        // always takes the first slot, Y+1.
	        mCurrentST.pushScope(node.getName());
	        VarSTE entry = (VarSTE)mCurrentST.lookup("this");
	        entry.setLocation("Y",mMethod_offset);
	        mMethod_offset = mMethod_offset + entry.getType().getAVRTypeSize();
	    }
	   
	   /**
	     * OutMethodDecl
	     * @param node
	     */
	    public void outMethodDecl(MethodDecl node) {
	    	// Popped before the lookup because the method's entry lives in the enclosing class
	    	// scope.
	    	mCurrentST.popScope();
	    	String name = node.getName();
	    	//Set the bytes used in this method in this method's STE.
	    	MethodSTE entry = (MethodSTE)mCurrentST.lookup(name);
	    	// Offsets start at 1, so the bytes used are the offset minus 1: slots of 2 and 1 bytes
	    	// leave the offset at 4, which records 3.
	    	entry.setVarNumBytes(mMethod_offset - 1); 
	    	mMethod_offset = 1;
	    }
	   
	   /**
	     * inTopClassDecl
	     * @param node
	     */
	    public void inTopClassDecl(TopClassDecl node) {
			String name = node.getName();
			mCurrentST.pushScope(name);
	    }
	    
	  /**
	     * outTopClassDecl, save the final size of the members
	     * @param node
	     */
	    public void outTopClassDecl(TopClassDecl node) {
			mCurrentST.popScope();
			// Every member declared since inTopClassDecl has been added to mClass_offset, so the
			// sum is the instance size.
			Type.getClassType(node.getName()).setClassInstanceSize(mClass_offset);

			mClass_offset = 0;   //Once we are done w/ this class, reset to 0.  
		   }

	    /**
	     * Out VarDecl (either a class member or a local)
	     * @param node
	     */
	    public void outVarDecl(VarDecl node) {
	    String name = node.getName();
	    VarSTE entry = (VarSTE)mCurrentST.lookup(name);
	        
	    if (entry.isMember()) {
	        //We need to fill the current index into the location.
	        entry.setLocation("Z",mClass_offset);
	        //Don't let method vars affect the class offset
	        mClass_offset =  mClass_offset + entry.getType().getAVRTypeSize();
	    } else if (entry.isLocal()) {
	        entry.setLocation("Y",mMethod_offset);
	        mMethod_offset = mMethod_offset + entry.getType().getAVRTypeSize();
	    } else {
	        throw new InternalException("Expecting local var");
	    }   
	     } 
}
