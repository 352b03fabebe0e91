package app.weather.listener;

import app.error.CodedException;

public interface MessageSink {

    void submitQuery(CodedException codedException);

    void logMessage(String message);
}
