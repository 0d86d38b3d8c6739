// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.async;

public interface ResultCallable {
    Object call() throws Exception;
}
