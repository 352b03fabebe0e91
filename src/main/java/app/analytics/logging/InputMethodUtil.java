/*
 * Clears the View references that the system input method manager holds for a given context,
 * reaching three private fields by reflection under decoded names.
 */
package app.analytics.logging;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import app.init.weather.util.StringDecoder;

public class InputMethodUtil {
    public static void fixInputMethodLeak(Context context) {
        if (context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
        if (imm == null) {
            return;
        }

        String[] arr = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

        // Each field that holds a View from this context is set to null. The loop stops at the
        // first View that belongs to another context and leaves the later fields as they are. A
        // missing or unreadable field only prints a stack trace, and the loop moves on to the next
        // name.
        for (String param : arr) {
            try {
                Field field = imm.getClass().getDeclaredField(param);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object fieldValue = field.get(imm);
                if (fieldValue != null && fieldValue instanceof View) {
                    View view = (View) fieldValue;
                    if (view.getContext() == context) {
                        field.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
