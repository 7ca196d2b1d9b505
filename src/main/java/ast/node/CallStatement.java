/*
 * Holds a call whose value is dropped: the receiver expression, the method name and the arguments.
 * visitCallStatement visits the receiver first, then the arguments in list order.
 */
package ast.node;

import ast.visitor.DepthFirstVisitor;
import java.util.LinkedList;
import java.util.List;

/**
 * A method call whose result is dropped: receiver, method name and arguments.
 */
public class CallStatement extends IStatement
{
    private final IExp mExp;
    private final String mId;
    private final LinkedList<IExp> mArgs;

    public CallStatement(int line, int pos, IExp exp, String id, List<IExp> args)
    {
        super(line, pos);
        mExp = exp;
        mId = id;
        // The copy keeps the node apart from the caller's list, though getArgs hands out this copy
        // itself; a null list throws NullPointerException.
        mArgs = new LinkedList<IExp>(args);
    }

    public IExp getExp()
    {
        return mExp;
    }

    public String getId()
    {
        return mId;
    }

    public LinkedList<IExp> getArgs()
    {
        return mArgs;
    }

    /**
     * Receiver plus arguments; with no arguments the count is 1.
     */
    @Override
    public int getNumExpChildren()
    {
        return 1 + mArgs.size();
    }

    @Override
    public void accept(DepthFirstVisitor v)
    {
        v.visitCallStatement(this);
    }
}
