/*
 * Drives the app as a scripted session under Robolectric. run() picks the entry Activity and
 * starts the weather server. It can also preload a location and city weather, saves the requested
 * cities, and then walks the -Dapp.click steps. After every step, idle() waits until the main
 * looper, OkHttp calls and disk tasks are quiet. An Activity started by the step replaces the
 * current one, and show() prints the fragments and view tree and saves PNGs. The static server is
 * shared by run() and the server-start and server-stop steps.
 */
package com.weltetec.weatheraccts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The app as a program, not a test (surefire's includes don't match the name): RunApp runs it through JUnitCore.
 * Starts the launcher, or the Activity named by -Dapp.activity, prints what each screen shows and saves a
 * screenshot of it under target/screens/; -Dapp.click steps through clicks (see run()).
 * A dialog over a screen (the privacy consent on a fresh install) is shown too, and a click goes to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppProgram {
    /**
     * Static so a server-start step can replace it; it always holds the most recently started
     * server.
     */
    static weather.server.WeatherServer server;

    @Test
    public void run() throws Exception {
        // An empty name, the default, means the launcher Activity.
        String name = System.getProperty("app.activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.weltetec.weatheraccts")
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        // the weather server stand-in for the weather page, and -Dapp.cities=id,id saved through the app's CityManager
        server = weather.server.WeatherServer.start(RuntimeEnvironment.getApplication());
        // for the launcher, cities are saved once it runs: they share their hidden prefs name and key with PolicyPrefs' flag
        Activity activity = name.isEmpty() ? start(intent) : null;
        // Boolean.getBoolean is true only when the system property is set to "true".
        boolean preload = Boolean.getBoolean("app.preload");
        if (preload) locate();
        // An unset property still splits into one element, the empty string, which is compared
        // like any id.
        for (String id : System.getProperty("app.cities", "").split(",")) {
            for (weather.server.WeatherServer.Place place : weather.server.WeatherServer.CITIES) {
                if (place.city.getId().equals(id)) app.weather.city.CityRegistry.getInstance().addCity(place.city);
                // The weather query follows addCity, so each saved city has its weather loaded
                // before the page opens.
                if (place.city.getId().equals(id) && preload) weather(cb -> app.weather.city.CityRegistry.getInstance().query(place.city, cb));
            }
        }
        // A named Activity is started only after the cities are saved, so it reads them when it is
        // created.
        if (activity == null) activity = start(intent);
        // swipe does nothing when the id is not a ViewPager2 on this screen, so both swipes are
        // harmless on other activities.
        swipe(activity, android.R.id.list, Integer.getInteger("app.page", 0));
        swipe(activity, com.weltetec.weatheraccts.R.id.ui_city_pager, Integer.getInteger("app.city", 0));
        // Numbers the screenshots: the first screen is 1, and each step adds one.
        int screen = 1;
        show(activity, screen);
        // -Dapp.click=id1,back,id2,id3@x:y,id4=text: click the views with those id names (or press back, tap, type) one after another, following
        // each Activity that a click starts, and show the screen after each step
        for (String step : System.getProperty("app.click", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.equals("back")) { // the back key, as a device sends it: to the dialog on top, else to the Activity
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A down event followed by an up event makes one complete key press.
                for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                    if (dialog != null && dialog.isShowing()) dialog.dispatchKeyEvent(key);
                    else activity.dispatchKeyEvent(key);
                }
            } else if (step.startsWith("server-")) { // server-stop / server-start: the weather stand-in goes away / comes back
                if (step.equals("server-stop")) server.stop();
                else server = weather.server.WeatherServer.start(RuntimeEnvironment.getApplication());
            } else if (step.startsWith("city-")) { // city-N: swipe the weather page to city N
                // substring(5) skips "city-", so "city-2" moves the pager to page 2.
                swipe(activity, com.weltetec.weatheraccts.R.id.ui_city_pager, Integer.parseInt(step.substring(5)));
            } else if (step.contains("@")) {
                // id@x:y taps that view at (x, y), in its own pixels (which may lie outside it, e.g. on a map)
                String[] at = step.split("[@:]");
                View view = activity.findViewById(activity.getResources().getIdentifier(at[0], "id", activity.getPackageName()));
                System.out.println("== tap " + step + (view == null ? ": not on this screen" : ""));
                // Both events share one timestamp, so the tap takes no time.
                long t = android.os.SystemClock.uptimeMillis();
                for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    if (view != null) view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, Float.parseFloat(at[1]), Float.parseFloat(at[2]), 0));
                }
            } else if (step.contains("=")) {
                // id=text types that text into that view (an EditText)
                String[] typed = step.split("=", 2);
                View view = activity.findViewById(activity.getResources().getIdentifier(typed[0], "id", activity.getPackageName()));
                System.out.println("== type " + step + (view == null ? ": not on this screen" : ""));
                // Only a TextView, which includes EditText, receives the text; any other view is
                // left as it is.
                if (view instanceof TextView) ((TextView) view).setText(typed[1]);
            } else {
                int id = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A showing dialog is searched instead of the Activity, so its buttons take the
                // click, as they would on a device.
                View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : activity.findViewById(id);
                System.out.println("== click " + step + (view == null ? ": not on this screen" : view.isEnabled() ? "" : ": disabled"));
                // performClick runs the click listener at once; a disabled view is reported and
                // skipped.
                if (view != null && view.isEnabled()) view.performClick();
            }
            // Idling first lets any Activity start that the step queued take place before the
            // check below.
            idle();
            // getNextStartedActivity takes the intent off the queue, and an intent without a
            // component is not followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) activity = start(next);
            // Pre-increment numbers the screen after the first step as 2.
            show(activity, ++screen);
        }
    }

    /** -Dapp.preload: what the weather page does before my cities opens: a locate (LocationService on the SDK stand-in:
     *  the fix of BAIDU_LOCATION, or a failed locate without it; before the saved cities, as the fix is kept under the
     *  city list's hidden key), and the weather of the location city and (above) of each saved city. */
    static void locate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(""); // the user allows location (its name is hidden)
        com.baidu.location.LocationClient.setAgreePrivacy(true); // the privacy consent, as WeatherModule gives it on agree
        app.citycache.LocationService.getInstance().requestLocation(true);
        idle();
        app.citycache.LocationService.LocationInfo loc = app.citycache.LocationService.getInstance().getLocationInfo();
        System.out.println("== location " + loc.latitude + "," + loc.longitude + " \"" + loc.addrStr + "\", tries left " + app.citycache.LocationService.retryCount);
        try {
            // 0,0 is taken as no fix. An empty adCode becomes 0, and a non-numeric one throws
            // NumberFormatException, which the catch below reports.
            if (loc.latitude != 0 || loc.longitude != 0) weather(cb -> app.weather.city.CityRegistry.getInstance().requestWeather(loc.longitude,
                    loc.latitude, cb, false, loc.adCode == null || loc.adCode.isEmpty() ? 0L : Long.parseLong(loc.adCode), loc.buildingId));
        } catch (RuntimeException e) {
            System.out.println("== the location city's weather request failed: " + e);
        }
    }

    /** Makes one weather request of the app and waits for its answer. */
    static void weather(java.util.function.Consumer<app.weather.listener.WeatherResultCallback> request) throws Exception {
        // An array, because the anonymous callback can only write through an effectively final
        // reference.
        boolean[] done = {false};
        request.accept(new app.weather.listener.WeatherResultCallback() {
            public void onResultReady(trade.cleanup.matrices.base.bean.weather.WeatherResultBean result, String id, int source) { done[0] = true; }
            public void onError(app.error.CodedException e) { System.out.println("== weather error " + e); done[0] = true; }
        });
        // Allows up to 100 idle() calls. If no answer ever comes, the method simply returns.
        for (int i = 0; i < 100 && !done[0]; i++) idle();
    }

    static Activity start(Intent intent) throws Exception {
        // Needs an intent with a component. setup() takes the Activity through create, start,
        // resume and visible before idle() lets its queued work run.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /** -Dapp.page / -Dapp.city: swipe the main screen's pager / the weather page's city pager to that page. */
    static void swipe(Activity activity, int pagerId, int page) throws InterruptedException {
        View pager = activity.findViewById(pagerId);
        // false jumps straight to the page without animating, and idle() then lets the page's
        // fragment attach.
        if (pager instanceof androidx.viewpager2.widget.ViewPager2) {
            ((androidx.viewpager2.widget.ViewPager2) pager).setCurrentItem(page, false);
            idle();
        }
    }

    /** Runs the main looper until it is idle, no HTTP call of the app runs (OkHttp names its thread after the call's URL
     *  while it runs, callback included) and no disk task (the weather page's next step: a disk thread not waiting for its
     *  next task), all for 200 ms on end; 5 s at the most. */
    static void idle() throws InterruptedException {
        // A hard deadline of 5 s, even while work is still running.
        long end = System.currentTimeMillis() + 5000;
        // quiet counts calm rounds in a row. 20 rounds of 10 ms make the 200 ms of quiet that end
        // the wait.
        for (int quiet = 0; quiet < 20 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // && binds tighter than ||, so the getTask test applies only to disk threads. A disk
            // thread with getTask on its stack is waiting for a task, not running one.
            boolean busy = Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getName().startsWith("OkHttp http")
                    || t.getKey().getName().startsWith("arch_disk_io") && Arrays.stream(t.getValue()).noneMatch(f -> f.getMethodName().equals("getTask")));
            // Any busy thread, or a main looper with work left, starts the quiet count over.
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    static void show(Activity activity, int screen) throws Exception {
        System.out.println("== screen " + screen + ": " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        // Only a FragmentActivity has a support FragmentManager, so other activities print no
        // fragments.
        if (activity instanceof FragmentActivity) printFragments(((FragmentActivity) activity).getSupportFragmentManager(), 1);
        View root = activity.getWindow().getDecorView();
        // Dumps from the content view, which leaves out the decor's system bars.
        dump(root.findViewById(android.R.id.content), 0);
        // File names look like "3-CityListActivity", so screens sort by step.
        save(root, screen + "-" + activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over screen " + screen + ": " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), 1);
            save(dialog.getWindow().getDecorView(), screen + "-dialog");
        }
    }

    private static void save(View root, String name) throws Exception {
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gets a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative, so target/screens is created under the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + file);
    }

    private static void printFragments(FragmentManager manager, int depth) {
        // Recurses into each fragment's child manager, indenting two spaces per level.
        for (Fragment fragment : manager.getFragments()) {
            System.out.println("  ".repeat(depth) + "fragment " + fragment.getClass().getName() + (fragment.isResumed() ? " (resumed)" : ""));
            printFragments(fragment.getChildFragmentManager(), depth + 1);
        }
    }

    private static void dump(View v, int depth) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        // Resource ids carry a package byte above 0x00ffffff, while View.generateViewId stays
        // below it, so only resource ids are looked up by name.
        if (v.getId() > 0x00ffffff) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // a generated id
            }
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
