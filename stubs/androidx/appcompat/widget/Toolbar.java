// Stand-in for AndroidX's Toolbar; P presents its expanded action view.
package androidx.appcompat.widget;

import toolbar.ExpandedItemPresenter;

public class Toolbar {
    public ExpandedItemPresenter P;
}
