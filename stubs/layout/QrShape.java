// QR styling engine stand-in: the square code shape; subclasses add modules round the code.
package layout;

import java.util.Random;

public class QrShape {
    public int margin(int size) {
        return 0;
    }

    public boolean extra(int x, int y, int size, Random random) {
        return false;
    }
}
