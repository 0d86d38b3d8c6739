// Stand-in for Guava's Futures helper (R8 name) used by merged SDK code: l = wait for a future's value.
package app.dispatch;

import z2.A0_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class b_2 {
    public static Object l(Object future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return ((Future) future).get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
