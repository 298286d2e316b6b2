/*
 * A NetworkException subclass with a no-argument, a NetworkResponse and a Throwable constructor.
 * Its extra static methods return constants or do nothing, so its behavior comes from the
 * superclass.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors;

import com.android.volley.NetworkResponse;

public class SeedUtil extends NetworkException {

    public SeedUtil() {
    }

    public SeedUtil(NetworkResponse bridge) {
        super(bridge);
        hashSeed(0.668400605772178, 0.884592f);
    }

    public SeedUtil(final Throwable e) {
        super(e);
        initState();
    }

    public static void initState() {
        
    }

    public static long hashSeed(final double a, final float b) {
        return -1610609914679937901L;
    }

    public static long mixHash(final float a, final float b, long c) {
        return 8569934330608493905L;
    }

}
