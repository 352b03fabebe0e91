// Stands in for the library's web-page opener (no registry serves it): opens the address in a browser.
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
    public static final UrlOpener INSTANCE = new UrlOpener();

    public void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
