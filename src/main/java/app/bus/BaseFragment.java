package app.bus;

public interface BaseFragment {

    void onEvent(String key, Object value);
}
