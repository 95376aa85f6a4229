// Stand-in for AndroidX's menu item with an action view.
package menu;

public final class ExpandableItem {
    public boolean expanded;

    public void collapseActionView() {
        expanded = false;
    }
}
