// Stand-in for AndroidX Toolbar's expanded action view presenter.
package toolbar;

import menu.ExpandableItem;

public final class ExpandedItemPresenter {
    public ExpandableItem expandedItem;
}
