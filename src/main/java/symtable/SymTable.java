package symtable;

import ast.node.Node;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;

/**
 * The symbol table: a stack of scopes that starts with the global one, and what the passes
 * record for each expression node, its type and its register.
 */
public class SymTable
{
    private final Scope mGlobalScope = new Scope();
    /**
     * The global scope stays at the bottom. Popping it would leave peek() null, and insert would
     * then fail.
     */
    private final Deque<Scope> mScopeStack = new ArrayDeque<Scope>();
    private final HashMap<Node, Type> mExpType = new HashMap<Node, Type>();
    private final HashMap<Node, Integer> mExpReg = new HashMap<Node, Integer>();

    public SymTable()
    {
        mScopeStack.push(mGlobalScope);
    }

    public void insert(STE ste)
    {
        mScopeStack.peek().insert(ste);
    }

    /**
     * Inserts a class or method entry, then enters its scope.
     */
    public void insertAndPushScope(STE ste)
    {
        insert(ste);
        mScopeStack.push(scopeOf(ste));
    }

    /**
     * Enters the scope of the class or method of that name, looked up from the current scope.
     */
    public void pushScope(String name)
    {
        // The name must resolve to a class or method. A missing name or a variable fails in
        // scopeOf.
        mScopeStack.push(scopeOf(lookup(name)));
    }

    public void popScope()
    {
        mScopeStack.pop();
    }

    private static Scope scopeOf(STE ste)
    {
        // Every entry that is not a ClassSTE is cast to MethodSTE, so a VarSTE here throws
        // ClassCastException.
        return ste instanceof ClassSTE ? ((ClassSTE) ste).getScope() : ((MethodSTE) ste).getScope();
    }

    /**
     * The entry of that name in the innermost scope that has one, or null.
     */
    public STE lookup(String name)
    {
        // ArrayDeque iterates from the last pushed scope down to the global one, so an inner name
        // hides an outer one.
        for (Scope scope : mScopeStack)
        {
            STE ste = scope.lookup(name);
            if (ste != null)
            {
                return ste;
            }
        }
        return null;
    }

    /**
     * The entry of that name in the current scope alone, or null.
     */
    public STE lookupInnermost(String name)
    {
        return mScopeStack.peek().lookup(name);
    }

    public ClassSTE lookupClass(String name)
    {
        // Classes are looked up in the global scope only, whatever scope is current.
        return (ClassSTE) mGlobalScope.lookup(name);
    }

    public Type getExpType(Node exp)
    {
        return mExpType.get(exp);
    }

    public void setExpType(Node exp, Type type)
    {
        mExpType.put(exp, type);
    }

    /**
     * The low register of the pair that holds the expression's value, or null for the stack.
     */
    public Integer getExpReg(Node exp)
    {
        return mExpReg.get(exp);
    }

    public void setExpReg(Node exp, Integer reg)
    {
        // A null reg records that the expression's value is on the stack.
        mExpReg.put(exp, reg);
    }
}
