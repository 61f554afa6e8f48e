package ad.measure;

/**
 * The tracker's clock: milliseconds on a monotonic clock, so a tracking pass can tell whether an
 * ad view was made before it.
 */
public final class Clock {

    public static double now() {
        return System.nanoTime() / 1000000.0;
    }
}
