package app.weather.listener;

import app.error.CodedException;

public interface DataCallback {

    void handleQuery(CodedException codedException);
}
