/*
 * Looks up string resources by their name at run time instead of by id.
 */
package lib.base.core.res;

import android.content.Context;

/** Strings looked up by resource name. */
public class ResourceHelper {

    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // An unknown name gives id 0, and the name itself comes back instead of an exception.
        return id == 0 ? name : context.getString(id);
    }

    public static String getStringOrDefault(Context context, String name) {
        return getString(context, name);
    }
}
