package jobs;

import java.util.concurrent.Executor;

/** A job handed to its executor. */
public final class BackgroundJob {
    /**
     * Null until assigned. Nothing in this class runs work on it.
     */
    public Executor executor;
}
