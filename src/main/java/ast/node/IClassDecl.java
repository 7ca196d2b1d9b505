/*
 * Common base of MainClass and TopClassDecl, adding nothing but the position.
 */
package ast.node;

/**
 * A class declaration.
 */
public abstract class IClassDecl extends Node
{
    protected IClassDecl(int line, int pos)
    {
        super(line, pos);
    }
}
