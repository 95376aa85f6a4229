// Stand-in for the ads SDK's load error.
package adsdk;

public final class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
