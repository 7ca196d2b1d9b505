package symtable;

/**
 * A variable: a field (member), a formal or "this" (parameter), or a local. It lives at an
 * offset from a base, "Y" for the frame and "Z" for the object, or in a register pair.
 */
public class VarSTE extends STE
{
    private final Type mType;
    private final boolean mIsMember;
    private final boolean mIsParam;
    private String mBase;
    private int mOffset;
    /**
     * A null register means the variable lives at mBase plus mOffset.
     */
    private Integer mReg;

    public VarSTE(String name, Type type, boolean isMember, boolean isParam)
    {
        super(name);
        mType = type;
        mIsMember = isMember;
        mIsParam = isParam;
    }

    public Type getType()
    {
        return mType;
    }

    public boolean isMember()
    {
        return mIsMember;
    }

    /**
     * True for a variable that is neither a member nor a parameter.
     */
    public boolean isLocal()
    {
        // "this" is built as a parameter, so it is never local.
        return !mIsMember && !mIsParam;
    }

    /**
     * The register is left as it is, so a variable can carry both a register and a frame or object
     * location.
     */
    public void setLocation(String base, int offset)
    {
        mBase = base;
        mOffset = offset;
    }

    /**
     * "Y", "Z", or null for a variable that lives in a register.
     */
    public String getBase()
    {
        return mBase;
    }

    public int getOffset()
    {
        return mOffset;
    }

    /**
     * Puts the variable in a register pair, named by its low, even register.
     */
    public void setReg(Integer reg)
    {
        // A null register puts the variable back on its base and offset.
        mReg = reg;
    }

    /**
     * The low register of the variable's pair, or null.
     */
    public Integer getReg()
    {
        return mReg;
    }
}
