package app.analytics.logging;

public interface Listener {
    void onVisibilityChanged(boolean success, int statusCode);
}
