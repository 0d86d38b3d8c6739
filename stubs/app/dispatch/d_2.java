// Stand-in: Guava internal bundled by the SDKs, R8 name.
package app.dispatch;

import java.util.concurrent.Future;

public interface d_2 extends Future<Object> {
}
