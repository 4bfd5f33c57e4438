package app.logging

import android.util.Log
import logging.Logger

/**
 * Writes every entry to logcat at its level. It keeps no files, so logFiles is always empty.
 */
class LogcatLogger : Logger {
    override fun verbose(tag: String, message: String?) {
        Log.v(tag, message ?: "null")
    }

    override fun debug(tag: String, message: String?) {
        Log.d(tag, message ?: "null")
    }

    override fun info(tag: String, message: String?) {
        Log.i(tag, message ?: "null")
    }

    override fun warn(tag: String, message: String?) {
        Log.w(tag, message ?: "null")
    }

    override fun error(tag: String, message: String?) {
        Log.e(tag, message ?: "null")
    }

    override fun logThrowable(tag: String, e: Throwable?) {
        Log.e(tag, e?.message ?: "null", e)
    }

    override fun logException(tag: String, e: Exception?) {
        Log.e(tag, e?.message ?: "null", e)
    }
}
