/*
 * Runs AppProgram through JUnitCore. It prints each failure's header and trace to stderr, then a
 * summary line with the run time, and exits with a status that reflects the result.
 */
package com.weltetec.weatheraccts;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main() that runs the app under Robolectric outside surefire (the exec plugin's run-app in pom.xml). */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppProgram.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTestHeader());
            System.err.println(failure.getTrace());
        }
        System.out.println("== RunApp " + (result.wasSuccessful() ? "finished" : "FAILED") + " in " + result.getRunTime() + " ms");
        // Exits with 0 on success and 1 on failure, so a calling build step fails with the run.
        // System.exit also ends the JVM while other threads are still alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
