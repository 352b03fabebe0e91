/*
 * A single shared instance hands a URL to whichever activity handles ACTION_VIEW for it.
 */
package defPackage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens the customer-service page. */
public final class ServiceLauncher {
    public static final ServiceLauncher INSTANCE = new ServiceLauncher();

    public void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
