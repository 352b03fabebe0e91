/*
 * Typed keys for PrefsHelper strings: the name of each enum constant is the stored key.
 */
package trade.cleanup.matrices.main.utils

import android.content.Context
import app.analytics.logging.PrefsHelper

/** Named app preferences, kept through PrefsHelper under the key's name. */
object SharedPreferencesUtil {

    /**
     * Renaming a constant changes its stored key, so values saved under the old name are no longer
     * found.
     */
    enum class Key { WEATHER_ALMANAC_DATE }

    fun putString(context: Context, key: Key, value: String?) = PrefsHelper.putString(context, key.name, value)

    fun getString(context: Context, key: Key, defValue: String?): String? = PrefsHelper.getString(context, key.name, defValue)
}
