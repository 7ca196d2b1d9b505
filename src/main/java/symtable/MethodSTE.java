package symtable;

import ast.node.MethodDecl;

import java.util.HashSet;
import java.util.List;

/**
 * A method, with its signature, its assembly label and the scope of "this", its formals and
 * locals. The allocators record its frame size and the registers it uses.
 */
public class MethodSTE extends STE
{
    private final Signature mSignature;
    private final String mLabel;
    private final Scope mScope = new Scope();
    /**
     * Bytes of the frame for "this", the formals and the locals, with 0 until an allocator sets
     * it. For example, this 2 + byte 1 + int 2 gives 5.
     */
    private int mVarNumBytes;
    private HashSet<Integer> mUsedRegs = new HashSet<Integer>();

    public MethodSTE(String name, Signature signature, MethodDecl decl, String label)
    {
        // decl is not kept by this entry.
        super(name);
        mSignature = signature;
        mLabel = label;
    }

    public Signature getSignature()
    {
        return mSignature;
    }

    /**
     * The types of the formals, in order.
     */
    public List<Type> getParamList()
    {
        return mSignature.getFormals();
    }

    public String getLabel()
    {
        return mLabel;
    }

    public Scope getScope()
    {
        return mScope;
    }

    public int getVarNumBytes()
    {
        return mVarNumBytes;
    }

    public void setVarNumBytes(int varNumBytes)
    {
        mVarNumBytes = varNumBytes;
    }

    /**
     * The even registers, each the low one of a pair, that the method's code uses.
     */
    public HashSet<Integer> getUsedRegs()
    {
        return mUsedRegs;
    }

    /**
     * The set is stored as given, not copied, so later changes by the caller show through
     * getUsedRegs.
     */
    public void setUsedRegs(HashSet<Integer> usedRegs)
    {
        mUsedRegs = usedRegs;
    }
}
