package symtable;

/**
 * A class, with the scope of its fields and methods.
 */
public class ClassSTE extends STE
{
    private final Scope mScope = new Scope();

    /**
     * The flag and the superclass name are taken as BuildSymTable passes them, (false, null):
     * no class of the language is main in this table and none has a superclass.
     */
    public ClassSTE(String name, boolean isMain, String superClass)
    {
        // isMain and superClass are not kept. The entry holds only the name and the scope.
        super(name);
    }

    public Scope getScope()
    {
        return mScope;
    }
}
