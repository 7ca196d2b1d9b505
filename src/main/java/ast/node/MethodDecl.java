/*
 * Holds one method: return type node, name, parameters, locals, body statements and an optional
 * return expression. visitMethodDecl walks them in that order and skips the return expression when
 * it is null. The lists are kept as passed, not copied, so changes to them after construction show
 * in the node.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;
import java.util.List;

/**
 * A method: return type, formals, locals, statements and the return expression, null when there
 * is none.
 */
public class MethodDecl extends Node
{
    private final IType mType;
    private final String mName;
    private final List<Formal> mFormals;
    private final List<VarDecl> mVarDecls;
    private final List<IStatement> mStatements;
    private final IExp mExp;

    /** A method without a return expression. */
    public MethodDecl(int line, int pos, IType type, String name, List<Formal> formals,
            List<VarDecl> varDecls, List<IStatement> statements)
    {
        // Delegates with a null return expression, so getExp returns null and getNumExpChildren
        // gives 0.
        this(line, pos, type, name, formals, varDecls, statements, null);
    }

    public MethodDecl(int line, int pos, IType type, String name, List<Formal> formals,
            List<VarDecl> varDecls, List<IStatement> statements, IExp exp)
    {
        super(line, pos);
        mType = type;
        mName = name;
        mFormals = formals;
        mVarDecls = varDecls;
        mStatements = statements;
        mExp = exp;
    }

    public IType getType()
    {
        return mType;
    }

    public String getName()
    {
        return mName;
    }

    public List<Formal> getFormals()
    {
        return mFormals;
    }

    public List<VarDecl> getVarDecls()
    {
        return mVarDecls;
    }

    public List<IStatement> getStatements()
    {
        return mStatements;
    }

    public IExp getExp()
    {
        return mExp;
    }

    /**
     * One only when a return expression exists, which is also the only case in which the visitor
     * visits it, so the count and the walk agree.
     */
    @Override
    public int getNumExpChildren()
    {
        return (mExp == null ? 0 : 1);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitMethodDecl(this);
    }
}
