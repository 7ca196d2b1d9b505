/*
 * Holds a class by name with its field declarations and its method declarations, both lists stored
 * as given. visitTopClassDecl visits all the fields before any method, so every field's hooks have
 * fired before the first method body is walked.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;
import java.util.List;

/**
 * A class declaration: its fields, then its methods.
 */
public class TopClassDecl extends IClassDecl
{
    private final String mName;
    private final List<VarDecl> mVarDecls;
    private final List<MethodDecl> mMethodDecls;

    public TopClassDecl(int line, int pos, String name, List<VarDecl> varDecls,
            List<MethodDecl> methodDecls)
    {
        super(line, pos);
        mName = name;
        mVarDecls = varDecls;
        mMethodDecls = methodDecls;
    }

    public String getName()
    {
        return mName;
    }

    public List<VarDecl> getVarDecls()
    {
        return mVarDecls;
    }

    public List<MethodDecl> getMethodDecls()
    {
        return mMethodDecls;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitTopClassDecl(this);
    }
}
