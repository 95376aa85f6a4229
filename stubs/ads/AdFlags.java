// Stand-in for the ads SDK's build flags.
package ads;

public final class AdFlags {
    public static final int defaultFlag = 0;
}
