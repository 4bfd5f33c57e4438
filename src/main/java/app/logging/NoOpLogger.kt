/*
 * A logger that discards everything: each log method has an empty body and logFiles returns an
 * empty list. LoggerRegistry falls back to it whenever no logger has been set.
 */
package app.logging

import java.io.File
import logging.Logger as Logger2

class NoOpLogger : Logger2 {
    override fun logThrowable(
        tag: String,
        throwable: Throwable?
    ) {

    }

    override fun logException(
        tag: String,
        exception: Exception?
    ) {

    }

    override fun logFiles(): List<File> {
        return listOf()
    }

    override fun debug(tag: String, message: String?) {
    }

    override fun error(tag: String, message: String?) {
    }

    override fun info(tag: String, message: String?) {
    }

    override fun verbose(tag: String, message: String?) {
    }

    override fun warn(tag: String, message: String?) {
    }
}
