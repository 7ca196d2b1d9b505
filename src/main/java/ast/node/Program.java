/*
 * Root of the tree: the main class, kept apart, and a list of further class declarations.
 * visitProgram visits the main class first, then each list entry in order, so a pass sees main
 * before any other class.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;
import java.util.List;

/**
 * The whole program: the main class, then the other classes.
 */
public class Program extends Node
{
    private final MainClass mMainClass;
    private final List<IClassDecl> mClassDecls;

    public Program(int line, int pos, MainClass mainClass, List<IClassDecl> classDecls)
    {
        super(line, pos);
        mMainClass = mainClass;
        mClassDecls = classDecls;
    }

    public MainClass getMainClass()
    {
        return mMainClass;
    }

    public List<IClassDecl> getClassDecls()
    {
        return mClassDecls;
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitProgram(this);
    }
}
