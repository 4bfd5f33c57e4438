package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Returns defaultValue for a null name or a name that matches no constant. Enum names are
 * case-sensitive, so "foo" does not match FOO.
 */
internal inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, defaultValue: T? = null): T? {
    return try {
        name?.let { enumValueOf<T>(it) } ?: defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * Returns an empty string. Useful when paired with a companion object.
 */
internal val String.Companion.EMPTY_STRING get() = ""

/**
 * Returns a single space. Useful when paired with a companion object.
 */
internal val String.Companion.SPACE get() = " "

/**
 * Returns [defaultValue] when this number is negative, else the number itself.
 */
internal fun Int.ifNegative(defaultValue: Int): Int = if (this < 0) defaultValue else this

/**
 * Returns up to two characters which represent the first letter of the first name
 * and the last name of a full name [String]
 * For example: "John F Kennedy" returns "JK"
 */
internal val String.initials: String get() {
    // Splitting on single spaces leaves empty pieces where spaces repeat, so they are dropped.
    // Middle names are ignored: " ada  b lovelace" gives "AL".
    val name = trim().split(" ").filter { it.isNotEmpty() }
    val firstInitial = if (name.isNotEmpty()) name.first().first().uppercase() else ""
    // A single name gives only one initial, so "Cher" gives "C".
    val lastInitial = if (name.size > 1) name.last().first().uppercase() else ""
    return "$firstInitial$lastInitial"
}

/**
 * Extension function to log the result using the provided logger.
 * @param logger The logger to use for logging.
 * @note If the value is an error, it logs the error message.
 */
internal inline fun <reified T> Result<T>.log(logger: Logger) {
    // An error logs, for example, "Error<String>: timeout". Other results log only the two type
    // names.
    logger.log(
        Level.INFO,
        "${this::class.java.simpleName}<${T::class.java.simpleName}>${(this as? Result.Error)?.run { ": ${exception.message}" } ?: ""}"
    )
}

/**
 * a simple function to wait a minimum amount of time before continuing.
 * @param interval the minimum amount of time the call takes
 * @param block a callback that is run first; afterwards the remaining time of the interval is awaited.
 *
 * @sample
 * coroutineScope {
 *     var result = null
 *     minimumWait(500.ms) {
 *         result = fetchData()
 *     }
 *
 *      whenNotNull (result) {
 *          process(it)
 *      }
 * }
 */
internal suspend fun<T> minimumWait(interval: Milliseconds, block: suspend () -> T): T {
    val startTime = InternalDate.currentTime()
    val callback = block.invoke()
    val markTime = InternalDate.currentTime()
    // The delay is clamped to 0..interval. With an interval of 500, a block that takes 120 waits
    // 380, and one that takes 700 waits 0.
    val endTime = (interval - (markTime - startTime)).coerceIn(0L, interval)
    delay(endTime)

    return callback
}

/**
 * Converts a [Flow] into a [MutableStateFlow] with an initial [initialValue].
 *
 * This method is useful when converting a [Flow] into one that can be referenced statically
 * while also providing a default value for when the flow has no values yet.
 */
internal fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    return MutableStateFlow(initialValue).apply {
        scope.launch {
            // Collection runs until the scope is cancelled. Each emission replaces the current
            // value, and equal consecutive values are conflated.
            this@mutableStateIn.collect(this@apply)
        }
    }
}
