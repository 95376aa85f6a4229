// Stand-in for the ads SDK's banner sizes.
package adsdk;

public final class AdSizes {
    public static final AdSizes STANDARD = new AdSizes(320, 50);

    public final int width;
    public final int height;

    AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
