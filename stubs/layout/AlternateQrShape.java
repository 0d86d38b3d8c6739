// QR styling engine stand-in: round code shape, the square code inside a circle of random modules.
package layout;

import java.util.Random;

public final class AlternateQrShape extends QrShape {
    @Override
    public int margin(int size) {
        return (int) Math.ceil(size * 0.21f) + 1;
    }

    @Override
    public boolean extra(int x, int y, int size, Random random) {
        float c = size / 2f, dx = x + 0.5f - c, dy = y + 0.5f - c;
        return dx * dx + dy * dy <= c * c && random.nextBoolean();
    }
}
