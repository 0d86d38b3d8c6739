/*
 * Message class with a static default instance that is registered with its base class at class
 * load. g(int) dispatches on a method kind mapped through s1_2.a. It returns a new instance, a
 * builder around the default, a schema object, the default itself, a lazily created shared parser,
 * the byte 1 or null.
 */
package com.google.android.gms.internal.measurement;

public final class l1 extends e2_2 {
    private static final l1 zzc;
    private static volatile x2_2 zzd;
    private int zze;
    private int zzf = 1;
    private l2_2 zzg = z2_2.d;

    static {
        l1 defaultInstance = new l1();
        zzc = defaultInstance;
        e2_2.i(l1.class, defaultInstance);
    }

    @Override
    public final Object g(int i) {
        x2_2 parser;
        // The lookup table turns i into a case; any unmapped value throws
        // UnsupportedOperationException.
        switch (s1_2.a[i - 1]) {
            case 1:
                return new l1();
            case 2:
                return new x0_2(zzc);
            case 3:
                Object[] objArr = {"", "", D0_2.h, "", d1_2.class};
                l1 defaultInstance = zzc;
                return new B2_2(defaultInstance, "", objArr);
            case 4:
                return zzc;
            case 5:
                // Double-checked locking on the volatile zzd, so all threads share one parser
                // created only once.
                x2_2 currentParser = zzd;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (l1.class) {
                    parser = zzd;
                    if (parser == null) {
                        parser = new f2_2(6);
                        zzd = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
