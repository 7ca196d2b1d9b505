/*
 * Type node for byte; with no children, visitByteType only runs inByteType and outByteType.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type byte.
 */
public class ByteType extends IType
{
    public ByteType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitByteType(this);
    }
}
