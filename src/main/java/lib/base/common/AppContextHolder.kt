/*
 * Every read of context calls App.getContext() again; nothing is cached here.
 */
package lib.base.common

import android.content.Context
import base.application.main.App

/** The application context (the App) under another name. */
object AppContextHolder {
    val context: Context get() = App.getContext()
}
