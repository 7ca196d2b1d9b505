package melrolor;

import ast.node.AndExp;
import ast.node.CallExp;
import ast.node.CallStatement;
import ast.node.Formal;
import ast.node.IExp;
import ast.node.IStatement;
import ast.node.IfStatement;
import ast.node.MethodDecl;
import ast.node.Node;
import ast.node.TopClassDecl;
import ast.node.VarDecl;
import ast.node.WhileStatement;
import ast.visitor.DepthFirstVisitor;

import exceptions.InternalException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import symtable.ClassSTE;
import symtable.MethodSTE;
import symtable.SymTable;
import symtable.Type;
import symtable.VarSTE;

/**
 * Class responsible for allocating registers for locals variables and temporaries.
 */
public class AVRregAlloc extends DepthFirstVisitor {
	private final SymTable mCurrentST; // the current symbol table
	private boolean debug = false;
	  //used to keep track of the local variable offset of a method & class offset
	   private int mMethod_offset = 1;
	   private int mClass_offset = 0;
	   
	   /**
	    * Mapping from an ast node to a temp ID
	    */
	   private HashMap<Node,Integer> mNodeToTempID = new HashMap<Node,Integer>();

	   /**
	    * Mapping from a temp ID to a register.
	    */
	   private HashMap<Integer,Integer> mTempIDtoReg = new HashMap<Integer,Integer>();

	   /**
	    * Used regs for current method
	    */   
	   private HashSet<Integer> mUsedRegs;
	   /**
	    * Unused register (that we can use)
	    */
	   private HashSet<Integer> mCalleeSavedRegs;
	   
	   /**
	    * Returns a mapping from AST nodes to their temp IDs.
	    * 
	    * @return a map from ast nodes to temp IDs (as strings).
	    */ 
	   public HashMap<Node,String> getTempMap() {
		   // A new map is built on each call, so callers cannot change the internal ID map through
		   // it.
		   HashMap<Node,String> tmpMap = new HashMap<Node,String>();
		   Iterator<Node> iter = mNodeToTempID.keySet().iterator();
		   while (iter.hasNext()) {
			   Node node = iter.next();
			   String temp = mNodeToTempID.get(node).toString();
			   tmpMap.put(node,temp);
		   }
		   return tmpMap;
	   }

	   /**
	    * Running count used to assign temp IDs to expression nodes.
	    */
	   private int tempCount = 0;
	
	   
	/**
	 * Sets the currentST
	 * @param mCurrentST
	 */
	public AVRregAlloc(SymTable mCurrentST) {
		this.mCurrentST = mCurrentST;
	}
	
	   /**
	    * Default OutX.  If we are in the first pass then we just need to assign a temporary ID to the ASTnode and associate it with this node.
	    * If we are in second pass then get the register that has been mapped to this temporary and associate it with this node.
	    * @param some node
	    */
	    public void defaultOut(Node node) {
		    //If this is the first pass then we just need to assign a temporary ID to the ASTnode and associate it with this node.
		   if (mFirstPass) {
			   //Defining the temporary count like this ends up assigning a different count for binary ops than for unary, null and ternary ops but it doesn't matter
			   //since this still works out.
			   //It is necessary to actually do it this way because children are defined before parents in order to fully
			   //calculate the temp count we would have to add the number of children that are STM types.
			   tempCount = tempCount - node.getNumExpChildren();
			   // Children release their temps, so the parent reuses the first child's ID. For a
			   // binary op whose children got 0 and 1, tempCount goes from 2 to 0, the parent
			   // takes 0, and the next ID is 1.
			   if (node instanceof IExp) {
				   mNodeToTempID.put(node,tempCount);  //Create our own association from AST node to temp ID.
				   tempCount++;   //Now increment to the next temp ID for next exp we see.
			   }	   
			 //We know a temporary has been mapped to a register. So now associate this node with the register
		   } else {  
			   if (node instanceof IExp) {
				   // A temp that got no register has no entry in mTempIDtoReg, so null is passed
				   // for that node.
				   mCurrentST.setExpReg(node,mTempIDtoReg.get(mNodeToTempID.get(node)));
			   }
		   }
	    }

	    /**
	     * Special case for AndExp since we have to override the standard traversal.
	     * @param and expression
	     */
	    public void visitAndExp(AndExp node) {
	      if (node.getLExp() != null) {
	          node.getLExp().accept(this);
	      }
	      //On first pass we just need to register the temp count and increment.
	      if (mFirstPass) {
	    	  // This steps back over the left side's temp, so the right side gets the same ID. If
	    	  // the left got 3, the right gets 3, the AndExp gets 3, and the next ID is 4.
	    	  tempCount = tempCount - 1;  //Prepare to handle left side
	      	  if (node.getRExp() != null) {
	      		  node.getRExp().accept(this);
	      	  }      
	      	  tempCount = tempCount - 1;  //Get rid of left side temp
	          mNodeToTempID.put(node,tempCount); //Associate this node with the first of its 2 temps
	          tempCount++;   //Now increment to the next temp ID for the next expression we see.
	      } else {   
	    	  if (node.getRExp() != null) {
	    		  node.getRExp().accept(this);
	    	  }
	    	  // defaultOut is never called for an AndExp, so its register is set here.
	    	  mCurrentST.setExpReg(node,mTempIDtoReg.get(mNodeToTempID.get(node)));
	      }
	    }
	    
	    /**
	     * Special case for IfStatement is we have to override the standard traversal.
	     * @param if statement
	     */
	    public void visitIfStatement(IfStatement node) {
	        if (node.getExp() != null) {
	            node.getExp().accept(this);
	        }
	        if (mFirstPass) {
	      	   // The condition's value is used up by the branch, so the then and else parts start
	      	   // from the same ID.
	      	   tempCount = tempCount - 1;  //Clear the temp of the condition
	        }
	        if (node.getThenStatement() != null) {
	            node.getThenStatement().accept(this);
	        }
	        if (node.getElseStatement() != null) {
	            node.getElseStatement().accept(this);
	        }
	    }
	    
	    
	    /**
	     * Only for method calls.
	     * 
	     * We have to calculate how many regs this method call uses, because those regs must be avoided while registers are allocated in that section of code.
	     * @param node Method call
	     */
	   private void handleMethodCall(Node node, IExp exp, String id) {
		    defaultOut(node);
		  //Get how many regs this method uses.
		    Type ctype = mCurrentST.getExpType(exp); 
		    ClassSTE classEntry = mCurrentST.lookupClass(ctype.getClassName());
		    MethodSTE theMethod = (MethodSTE)classEntry.getScope().lookup(id);
		    if (mFirstPass) {
		    	// Argument k (1-based) travels in register 24-2k. Only the 4th argument onward
		    	// lands at 16 or below, inside the pool, so those registers are marked used. With
		    	// 4 params only 16 is marked; with 2 the loop does not run.
		    	for (int i = 16; i>= 24-theMethod.getParamList().size()*2; i = i - 2) {
		    		usingReg(i);
		    	}
		    }
		}
	    
	    /**
	     * Handle right exp for call exp and register node temp in temp table
	     * @param call_exp exp
	     */
	      public void outCallExp(CallExp node) {
	    	handleMethodCall(node,node.getExp(),node.getId());
	      }
	      
	      /**
		    * Handle right exp for call exp and register node temp in temp table
		    * @param call_exp exp
		    */
		      public void outCallStatement(CallStatement node) {
		    	handleMethodCall(node,node.getExp(),node.getId());
		      }
	    
	   /**
	    * Called at the  start of a method decl
	    */
	   private void resetRegisters() {
		   //Initialize sets
		   mUsedRegs = new HashSet<Integer>();
		   mCalleeSavedRegs = new HashSet<Integer>();
		   // Even registers only, so each register number names a 16-bit pair. The pool is rebuilt
		   // for each method.
		   for (int i = 2;i<=16; i=i+2) {
			   mCalleeSavedRegs.add(i);
		   }   
	   }
	   
	   /**
	    * Takes a free callee-saved register and marks it as used.
	    * @return the register number (even only as registers have to be used for 16 bit transfers in AVR).  If
	    * -1 is returned then we are done.
	    */
	   private Integer getReg() {
		  // The choice follows HashSet iteration order, so which free register is returned is not
		  // fixed.
		  Integer registerNum = -1;  //if (length == 0) then registerNum = -1;
		  Iterator<Integer> iter = mCalleeSavedRegs.iterator();
		  if (iter.hasNext()) {
			  registerNum = iter.next();
			  mCalleeSavedRegs.remove(registerNum);
			  mUsedRegs.add(registerNum);
		  }
		  return registerNum;
	   }
	   
	   /**
	    * Call to calculate a "used" reg, this is either a parameter or a method call.
	    * @param regNum An even register number.
	    * @return True if we were able to re-allocate the reg out or false if the reg was already "used".
	    */
	   private boolean usingReg(Integer regNum) {
		   boolean ret = false;
		   //Parameters have to be decremented (only one time though), also can't do anything until registers initialized.
		   if (mCalleeSavedRegs != null && mUsedRegs != null && !mUsedRegs.contains(regNum)) {
			   mCalleeSavedRegs.remove(regNum);
			   mUsedRegs.add(regNum);
			   ret = true;
		   }
		   return ret;
	   }
	   
	   /**
	    * Visits the method body
	    * @param method
	    */
	   private void visitMethodBody(MethodDecl node) {
		 //Visit statements
	        Iterator<IStatement> stmtIter = new ArrayList<IStatement>(node.getStatements()).iterator();
	        while(stmtIter.hasNext()){
	            stmtIter.next().accept(this);
	        }
	        //Visit exp
	        if (node.getExp() != null) {
	            node.getExp().accept(this);
	        }			
	   }
	   private boolean mFirstPass = true;  //true if we are in first pass
	   
	   /**
	    * Two passes over the method body: the first assigns temp IDs, then registers are
	    * allocated and the second pass fills them in.
	    * @param node MethodDecl
	    */
	   public void visitMethodDecl(MethodDecl node) {
		   mFirstPass = true;
		    String methodName = node.getName();
		        mCurrentST.pushScope(methodName);	   
		        resetRegisters();
			Integer registerNum; 
	      // The first pass runs before anything takes registers, so registers reserved for calls
	      // in the body are already marked used.
	      visitMethodBody(node);	   
	      //Put this in the entry
	        VarSTE entry = (VarSTE)mCurrentST.lookup("this");
	        // "this" always gets the first stack slot and never a register.
	        entry.setLocation("Y",mMethod_offset);
	        mMethod_offset = mMethod_offset + entry.getType().getAVRTypeSize();
	   	
			//Do parameters
			ArrayList<Formal> theFormals = new ArrayList<Formal>(node.getFormals()); 
			// Formals are taken last to first, so the 4th and later ones claim their argument
			// registers in the pool before getReg can give those registers to earlier formals.
			for (int i = theFormals.size()-1; i >= 0; i--) {
				Formal var = theFormals.get(i);
				VarSTE entryVar = (VarSTE)mCurrentST.lookup(var.getName());
				if (i+1 >= 4) {  //keep it in its argument register
					// This fails if a call in the body already reserved the register, and the
					// formal then goes to the stack.
					if (usingReg(24-2*(i+1))) {
						registerNum = 24-2*(i+1);
					} else {  //fail
						registerNum = -1;
					}
				} else {  //put in register
					// The first three formals arrive in 22, 20 and 18, outside the pool, so they
					// are moved to a pool register, or to the stack when the pool is empty.
					registerNum = getReg();
				}

				if (registerNum != -1) {
					if (debug) { System.out.println("Mapping " + entryVar.getName() + " to register " + registerNum);}
					entryVar.setReg(registerNum);

				} else {
					if (debug) { System.out.println("Unable to map " + entryVar.getName() + " to a register");}
					//We need to fill the current index into the location.
					entryVar.setLocation("Y",mMethod_offset);
					mMethod_offset =  mMethod_offset + entryVar.getType().getAVRTypeSize();
				}
			}  
	        
	        //Handle var decls, has to be done before the second body pass so that stack offset is calculated ahead
	        //of time.
	        Iterator<VarDecl> varIter = new ArrayList<VarDecl>(node.getVarDecls()).iterator();
	        // Locals take registers before temps do, so temps only get what is left.
	        while(varIter.hasNext()){
	            varIter.next().accept(this);
	        }
			
	   	  //Now allocate registers to temporaries 
	      HashSet<Integer> tempIDs = new HashSet<Integer>();
		   // Many nodes share an ID, so the IDs are first made distinct.
		   for (Integer temp : mNodeToTempID.values()) {
			   tempIDs.add(temp);
		   }
		   for (Integer tempnum : tempIDs) {
				registerNum = getReg();
				if (registerNum != -1) {
					if (debug) { System.out.println("Mapping temp " + tempnum + " to register " + registerNum);}
					mTempIDtoReg.put(tempnum,registerNum);
				} else {
					if (debug) { System.out.println("Unable to map temp " + tempnum + " to a register");}
				}
		   }
		   // mFirstPass is still true here, so this only releases the temps of the method's
		   // expression children.
		   defaultOut(node);
		   //Do fill in phase on temps and from vars/exps to temps (or registers).
		   mFirstPass = false;
		   visitMethodBody(node);
		   mTempIDtoReg.clear();  //We don't need these any more
	        mCurrentST.popScope();
	        //Set used regs
	        MethodSTE methEntry = (MethodSTE)mCurrentST.lookup(methodName);
	        // resetRegisters makes a new set for each method, so later methods never change the
	        // set stored here.
	        methEntry.setUsedRegs(mUsedRegs);
			//mMethod_offset is used for the size of each method
	        //Set the bytes used in this method in this method's STE.
	        methEntry.setVarNumBytes(mMethod_offset - 1); 
	        //reset the size of the locals.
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
	    	Integer registerNum = getReg();
			if (registerNum != -1) {
				if (debug) { System.out.println("Mapping " + entry.getName() + " to register " + registerNum);}
				entry.setReg(registerNum);
			} else {
				if (debug) { System.out.println("Unable to map " + entry.getName() + " to a register");}
				//We need to fill the current index into the location.
				entry.setLocation("Y",mMethod_offset);
				mMethod_offset =  mMethod_offset + entry.getType().getAVRTypeSize();
			}
			
	    } else {
	        throw new InternalException("Expecting local var");
	    }   
	     } 
	    
	    /**
	     * Special case for While statement is we have to override the standard traversal.
	     * @param while statement
	     */
	    public void visitWhileStatement(WhileStatement node) {
	        if (node.getExp() != null) {
	            node.getExp().accept(this);
	        }
	        if (mFirstPass) {
	      	   // Same as for IfStatement: the condition's temp is released before the body.
	      	   tempCount = tempCount - 1;  //Clear the temp of the condition
	        }
	        if (node.getStatement() != null) {
	            node.getStatement().accept(this);
	        }
	    }
}
