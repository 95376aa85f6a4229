package display;

/**
 * Told when a full-screen app open ad has been shown.
 */
public interface ShowListener {
}
