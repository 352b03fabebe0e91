package app.analytics.logging;

public interface Listener {
    void onStatus(boolean success, int statusCode);
}
