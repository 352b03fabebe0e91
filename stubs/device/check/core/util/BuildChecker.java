// Stands in for the device-check library's build check (no registry serves it). The build it looks for is not
// this one, so it answers false and the policy dialog opens its links through util.UrlOpener.
package device.check.core.util;

public final class BuildChecker {

    public static boolean isAvailable() {
        return false;
    }
}
