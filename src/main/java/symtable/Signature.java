/*
 * Holds a method's return type and the ordered types of its formals. They can be read as the whole
 * list, or through formalCount and formalType(i), which index that same list.
 */
package symtable;

import java.util.List;

/**
 * A method's return type and the types of its formals.
 */
public class Signature
{
    private final Type mReturnType;
    private final List<Type> mFormals;

    public Signature(Type returnType, List<Type> formals)
    {
        mReturnType = returnType;
        mFormals = formals;
    }

    public Type getReturnType()
    {
        return mReturnType;
    }

    public List<Type> getFormals()
    {
        return mFormals;
    }

    public int formalCount()
    {
        return mFormals.size();
    }

    public Type formalType(int i)
    {
        return mFormals.get(i);
    }
}
