/*
 * Type node for an array of Meggy.Color; visitColorArrayType visits no children, only its hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type Meggy.Color[].
 */
public class ColorArrayType extends IType
{
    public ColorArrayType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitColorArrayType(this);
    }
}
