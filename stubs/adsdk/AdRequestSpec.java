// Stand-in for the ads SDK's ad request, built from a request builder (core.TaggedCallback kind 9).
package adsdk;

import core.TaggedCallback;

public final class AdRequestSpec {
    public AdRequestSpec(TaggedCallback builder) {
    }
}
