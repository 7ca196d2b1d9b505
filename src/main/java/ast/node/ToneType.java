/*
 * Type node for Meggy.Tone; with no children, visitToneType only runs its in and out hooks.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;

/**
 * The type Meggy.Tone.
 */
public class ToneType extends IType
{
    public ToneType(int line, int pos)
    {
        super(line, pos);
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitToneType(this);
    }
}
