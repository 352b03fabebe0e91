/*
 * A singleton whose two getters each return what StringDecoder.decode produces. Neither getter
 * reads its Context argument.
 */
package app.ui.dialog2;

import android.content.Context;

import app.init.weather.util.StringDecoder;

/** The addresses of the privacy policy and the terms that the consent dialog links to (hidden strings). */
public final class PolicyUrls {
    public static final PolicyUrls INSTANCE = new PolicyUrls();

    public String getPrivacyUrl(Context context) {
        return StringDecoder.decode("");
    }

    public String getTermsUrl(Context context) {
        return StringDecoder.decode("");
    }
}
