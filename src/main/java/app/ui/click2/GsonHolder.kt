/*
 * Holds one shared Gson, created on the first read of gson.value, since gson holds a Lazy rather
 * than a Gson.
 */
package app.ui.click2

import com.google.gson.Gson

object GsonHolder {
    @JvmField
    val gson = lazy { Gson() }
}
