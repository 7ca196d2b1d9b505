package symtable;

import java.util.HashMap;

/**
 * The types of the language. Each built-in type and each class type has one instance, so types
 * are compared with ==.
 */
public class Type
{
    /**
     * Sizes in bytes: 2 for int, tones, arrays and object references, 1 for bool, byte, colour and
     * button, 0 for void.
     */
    public static final Type INT = new Type("INT", 2);
    public static final Type BOOL = new Type("BOOL", 1);
    public static final Type BYTE = new Type("BYTE", 1);
    public static final Type COLOR = new Type("COLOR", 1);
    public static final Type BUTTON = new Type("BUTTON", 1);
    public static final Type TONE = new Type("TONE", 2);
    public static final Type VOID = new Type("VOID", 0);
    public static final Type INT_ARRAY = new Type("INT_ARRAY", 2);
    public static final Type COLOR_ARRAY = new Type("COLOR_ARRAY", 2);

    /**
     * One map for the whole run, so a class name yields the same Type from its first use on, and
     * == between class types holds.
     */
    private static final HashMap<String, Type> mClassTypes = new HashMap<String, Type>();

    private final String mName;
    private final int mSize;
    private final String mClassName;
    /**
     * Stays 0 until set. Built-in types never get a value here.
     */
    private int mClassInstanceSize;

    private Type(String name, int size)
    {
        this(name, size, null);
    }

    private Type(String name, int size, String className)
    {
        mName = name;
        mSize = size;
        mClassName = className;
    }

    /**
     * The one type of the class of that name.
     */
    public static Type getClassType(String className)
    {
        Type type = mClassTypes.get(className);
        if (type == null)
        {
            // A class type is a 2-byte reference. The size of the object itself is recorded
            // separately through setClassInstanceSize.
            type = new Type(className, 2, className);
            mClassTypes.put(className, type);
        }
        return type;
    }

    /**
     * True for a class type.
     */
    public boolean isReference()
    {
        // Only class types have a class name, so INT_ARRAY and COLOR_ARRAY answer false here.
        return mClassName != null;
    }

    public String getClassName()
    {
        return mClassName;
    }

    /**
     * The bytes a value of the type takes on the AVR.
     */
    public int getAVRTypeSize()
    {
        return mSize;
    }

    /**
     * The bytes that an object of a class type takes.
     */
    public int getClassInstanceSize()
    {
        return mClassInstanceSize;
    }

    public void setClassInstanceSize(int size)
    {
        mClassInstanceSize = size;
    }

    @Override
    public String toString()
    {
        return mName;
    }
}
