package app.weather.ui;

public interface StartupFlag {
    boolean started = start();
    static boolean start() {
        // Reading the field forces Holder to be initialized.
        Holder holder = Holder.enabled;
        return true;
    }
    final class Holder {
        public static final Holder enabled = new Holder();
    }
}
