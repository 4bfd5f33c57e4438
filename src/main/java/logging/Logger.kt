package logging

import app.logging.LoggerRegistry
import category.LogCategory
import com.galrebex.logging.domain.Categories
import java.io.File

/**
 * The app's logger: one call per level, each with a tag and a message.
 *
 * Classes take a [Logger] in their constructor; modules pass the [Default] companion, which writes
 * through the logger installed in [LoggerRegistry], or their own implementation.
 */
interface Logger {
    fun verbose(tag: String, message: String?)

    fun debug(tag: String, message: String?)

    fun info(tag: String, message: String?)

    fun warn(tag: String, message: String?)

    fun error(tag: String, message: String?)

    fun logThrowable(tag: String, e: Throwable?)

    fun logException(tag: String, e: Exception?)

    /**
     * The files the logger writes to; a logger that keeps no files returns an empty list.
     */
    val files: List<File>
        get() = logFiles()

    fun logFiles(): List<File> = emptyList()

    fun getLogs(): List<File> = files

    fun v(tag: String, message: String?) = verbose(tag, message)

    fun d(tag: String, message: String?) = debug(tag, message)

    fun w(tag: String, message: String?) = warn(tag, message)

    fun e(tag: String, message: String?) = error(tag, message)

    fun log(tag: String, message: String?) = debug(tag, message)

    fun warning(tag: String, message: String?) = warn(tag, message)

    fun logError(tag: String, message: String?) = error(tag, message)

    fun exception(tag: String, e: Exception?) = logException(tag, e)

    fun logWarning(tag: String, message: String?) = warn(tag, message)

    /**
     * A throwable in place of the message is logged with its stack trace.
     */
    fun error(tag: String, throwable: Throwable?) = logThrowable(tag, throwable)

    fun e(tag: String, throwable: Throwable?) = logThrowable(tag, throwable)

    fun log(tag: String, throwable: Throwable?) = logThrowable(tag, throwable)

    fun logError(tag: String, throwable: Throwable?) = logThrowable(tag, throwable)

    /**
     * Calls that name a [LogCategory] instead of a tag log under the category's name.
     */
    fun v(message: String, category: LogCategory) = verbose(category.value, message)

    fun debug(message: String, category: LogCategory = Categories.Default) =
        debug(category.value, message)

    fun log(message: String, category: LogCategory) = debug(category.value, message)

    fun info(message: String, category: LogCategory) = info(category.value, message)

    fun logInfo(message: String, category: LogCategory = Categories.Default) =
        info(category.value, message)

    fun warn(message: String, category: LogCategory = Categories.Default) =
        warn(category.value, message)

    fun warning(message: String, category: LogCategory) = warn(category.value, message)

    fun logWarning(message: String, category: LogCategory = Categories.Default) =
        warn(category.value, message)

    fun e(message: String, category: LogCategory) = error(category.value, message)

    fun error(message: String, category: LogCategory) = error(category.value, message)

    /**
     * The message is logged first, then the throwable's stack trace, both under the category's
     * name.
     */
    fun error(message: String, throwable: Throwable?, category: LogCategory) {
        error(category.value, message)
        logThrowable(category.value, throwable)
    }

    fun e(message: String, throwable: Throwable?, category: LogCategory) =
        error(message, throwable, category)

    fun logError(message: String, throwable: Throwable?, category: LogCategory) =
        error(message, throwable, category)

    /**
     * Passed as a [Logger] where a class needs one, and called directly as `Logger.debug(tag,
     * message)`. Every call goes to [LoggerRegistry.instance] at the time of the call.
     */
    companion object Default : Logger {
        @JvmStatic
        fun get(): Logger = this

        @JvmStatic
        fun getInstance(): Logger = this

        override fun verbose(tag: String, message: String?) =
            LoggerRegistry.instance.verbose(tag, message)

        override fun debug(tag: String, message: String?) =
            LoggerRegistry.instance.debug(tag, message)

        override fun info(tag: String, message: String?) =
            LoggerRegistry.instance.info(tag, message)

        override fun warn(tag: String, message: String?) =
            LoggerRegistry.instance.warn(tag, message)

        override fun error(tag: String, message: String?) =
            LoggerRegistry.instance.error(tag, message)

        override fun logThrowable(tag: String, e: Throwable?) =
            LoggerRegistry.instance.logThrowable(tag, e)

        override fun logException(tag: String, e: Exception?) =
            LoggerRegistry.instance.logException(tag, e)

        override val files: List<File>
            get() = LoggerRegistry.instance.files
    }
}
