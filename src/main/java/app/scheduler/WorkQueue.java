/*
 * Holds scheduler tasks in a 128-slot ring indexed by ever-growing producer and consumer counters.
 * Tasks leave lock-free from the consumer end through take, or from a chosen index through
 * stealAt. Slots are cleared with getAndSet or compare-and-set, so once one path hands out a task,
 * the other sees null in that slot. A counter tracks blocking tasks (taskMode 1) and is
 * decremented whenever one leaves by either path.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    public final AtomicReferenceArray buffer;

    static {
        Class cls = WorkQueue.class;
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(cls, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(cls, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(cls, "consumerIndex");
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(cls, "blockingTasksInBuffer");
    }

    public WorkQueue() {
        this.buffer = new AtomicReferenceArray<>(128);
    }

    public final SchedulerTask take() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = consumerIndexUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            // The queue is empty when the counters are equal. Subtracting instead of comparing
            // keeps this test correct after the int counters wrap.
            if (i - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            // Masking maps a counter to a slot; for example, consumer index 130 gives 130 & 127 =
            // 2. If stealAt already emptied the claimed slot, the loop moves on to the next index.
            int i2 = i & 127;
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 1)) {
                SchedulerTask schedulerTask = (SchedulerTask) this.buffer.getAndSet(i2, null);
                if (schedulerTask != null) {
                    if (schedulerTask.taskContext.taskMode == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return schedulerTask;
                }
            }
        }
    }

    public final SchedulerTask stealAt(int i, boolean z) {
        AtomicReferenceArray atomicReferenceArray;
        int i2 = i & 127;
        SchedulerTask schedulerTask = (SchedulerTask) this.buffer.get(i2);
        // A task is taken only when its blocking state matches z. The compare-and-set is retried
        // while the slot still holds that task, and null is returned once another thread has taken
        // it.
        if (schedulerTask != null && ((schedulerTask.taskContext.taskMode == 1) == z)) {
            do {
                atomicReferenceArray = this.buffer;
                if (atomicReferenceArray.compareAndSet(i2, schedulerTask, null)) {
                    if (z) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return schedulerTask;
                }
            } while (atomicReferenceArray.get(i2) == schedulerTask);
        }
        return null;
    }
}
