/*
 * Produces ints from five state words that move down one slot per call, plus a counter, all seeded
 * once from SecureRandom. nextBits takes the top bits of nextInt, and all six fields are public
 * ints that are written out on serialization.
 */
package random;

import java.io.Serializable;
import java.security.SecureRandom;

public final class XorShiftRandom extends AbstractRandom implements Serializable {
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int weylCounter;

    @Override
    public final int nextBits(int bits) {
        // For 1 to 32 bits the mask is all ones and keeps the top bits; bits = 0 gives mask 0,
        // because >>> 32 shifts by 0 in Java.
        return -bits >> 31 & (nextInt() >>> 32 - bits);
    }

    @Override
    public final int nextInt() {
        // Xorshift step combined with a Weyl sequence.
        int first = this.state0;
        int mixed = first ^ first >>> 2;
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        int last = this.state4;
        this.state3 = last;
        this.state4 = mixed ^ (mixed << 1) ^ last ^ (last << 4);
        // The counter grows by 362437 on every call and wraps on overflow.
        int counter = this.weylCounter + 362437;
        this.weylCounter = counter;
        return this.state4 + counter;
    }

    public XorShiftRandom() {
        super(0);
        // Fills the state from a system source; the low bit of the first word keeps the state
        // nonzero.
        SecureRandom seeder = new SecureRandom();
        this.state0 = seeder.nextInt() | 1;
        this.state1 = seeder.nextInt();
        this.state2 = seeder.nextInt();
        this.state3 = seeder.nextInt();
        this.state4 = seeder.nextInt();
        this.weylCounter = seeder.nextInt();
    }
}
