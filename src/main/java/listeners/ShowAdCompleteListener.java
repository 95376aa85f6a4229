/*
 * Empty ShowListener implementation, passed where a show-complete listener is required.
 */
package listeners;

public final class ShowAdCompleteListener implements display.ShowListener {
}
