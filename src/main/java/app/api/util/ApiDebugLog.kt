package app.api.util

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Debug logging for the backend client (used only when "app_is_log_debug" is set).
 */
object ApiDebugLog {

    private const val TAG = "YApi"

    /** Logcat cuts long lines, so the text is logged in pieces. */
    fun log(text: String) {
        // Logcat truncates long lines, so the text goes out in 3000-char pieces. For example, 7000
        // chars are logged as 3000, 3000 and 1000.
        var start = 0
        while (start < text.length) {
            val end = minOf(start + 3000, text.length)
            Log.d(TAG, text.substring(start, end))
            start = end
        }
        // The loop does not run for empty text, so the empty line is logged once here.
        if (text.isEmpty()) {
            Log.d(TAG, text)
        }
    }

    /** Logs JSON text indented; text that is not JSON is logged as it is. */
    fun logJson(json: String) {
        val trimmed = json.trim()
        // Malformed JSON falls back to the original, untrimmed text.
        val pretty = try {
            when {
                trimmed.startsWith("{") -> JSONObject(trimmed).toString(2)
                trimmed.startsWith("[") -> JSONArray(trimmed).toString(2)
                else -> json
            }
        } catch (e: Exception) {
            json
        }
        log(pretty)
    }
}
