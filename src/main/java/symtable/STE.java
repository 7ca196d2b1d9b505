/*
 * Base of every entry; Scope files each entry under this name.
 */
package symtable;

/**
 * A symbol table entry.
 */
public abstract class STE
{
    private final String mName;

    protected STE(String name)
    {
        mName = name;
    }

    public String getName()
    {
        return mName;
    }
}
