// Stand-in: Play services base internal, R8 name.
package k2;

import android.os.IInterface;

public interface i extends IInterface {
}
