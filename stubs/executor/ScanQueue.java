// Stand-in: Firebase / Play services component internal, R8 name.
package executor;

public class ScanQueue {
    public void scheduleNext() { }
}
