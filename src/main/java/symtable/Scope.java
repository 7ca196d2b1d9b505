package symtable;

import java.util.HashMap;

/**
 * The names declared in one scope: the global one, a class's or a method's.
 */
public class Scope
{
    private final HashMap<String, STE> mDict = new HashMap<String, STE>();

    public void insert(STE ste)
    {
        // An entry with a name already present replaces the earlier one without a word, so
        // duplicates must be caught before this call.
        mDict.put(ste.getName(), ste);
    }

    /**
     * The entry of that name in this scope alone, or null.
     */
    public STE lookup(String name)
    {
        return mDict.get(name);
    }
}
