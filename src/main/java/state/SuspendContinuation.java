/*
 * Resumable frame for a suspended call into DependencyRegistry.resolve. Its fields keep the
 * iterator, guard, maps, pending value, key and result alive across a suspension, and label
 * records where resolve continues. resumeFrame stores the incoming value and re-enters the owner
 * with this frame.
 */
package state;

import coroutine.ContinuationFrame;

import lock.Guard;

import java.util.Iterator;
import java.util.Map;

public final class SuspendContinuation extends ContinuationFrame {

    public final DependencyRegistry owner;
    public Iterator iterator;
    public Guard flowCollector;
    public Map pendingMap;
    public Object pendingValue;
    public SubscriberKey dependency;
    public Map map;
    public Object result;
    /**
     * Example: a label of 1 becomes 1 | Integer.MIN_VALUE = -2147483647 after resumeFrame.
     */
    public int label;

    public SuspendContinuation(DependencyRegistry owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeFrame(Object obj) {
        this.result = obj;
        // the sign bit marks the frame as resumed before re-entering the owner
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
