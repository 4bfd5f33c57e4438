package app.resources3

import android.content.Context
import androidx.annotation.StringRes
import java.text.MessageFormat

/**
 * Formats the string resource [res] with [MessageFormat] using [arguments].
 */
fun Context.formatResourceWithArgs(@StringRes res: Int, arguments: Array<Any>): String {
    val pattern = getString(res)
    return pattern.formatPatternWithArgs(arguments)
}

/**
 * Formats the string resource [res] with [MessageFormat] using [arg] as its single argument.
 * Unlike [formatResourceWithArgs], an array passed as [arg] stays one argument.
 */
@Suppress("MagicNumber", "unused")
fun Context.formatResourceWithArg(@StringRes res: Int, arg: Any): String {
    val pattern = getString(res)
    return pattern.formatPatternWithArg(arg)
}

/**
 * Formats the string resource [res] with [MessageFormat] using the two arguments [arg] and [arg2].
 */
@Suppress("MagicNumber")
fun Context.formatResourceWithTwoArgs(@StringRes res: Int, arg: Any, arg2: Any): String {
    val pattern = getString(res)
    return pattern.formatPatternWithTwoArgs(arg, arg2)
}

/**
 * Missing arguments leave their placeholder as written: an empty array turns "Hi {0}" into "Hi
 * {0}".
 */
fun String.formatPatternWithArgs(arguments: Array<Any>): String {
    // Apostrophes are doubled so that MessageFormat keeps them as literal text.
    val escapedPattern = replace("'", "''")
    // Arguments are turned into strings first, so MessageFormat applies no number or date
    // formatting: 1234 stays "1234", not "1,234".
    val stringArgs = arguments.map { it.toString() }.toTypedArray()
    return MessageFormat.format(escapedPattern, *stringArgs)
}

fun String.formatPatternWithArg(arg: Any): String {
    return formatPatternWithArgs(arrayOf(arg))
}

fun String.formatPatternWithTwoArgs(arg: Any, arg2: Any): String {
    return formatPatternWithArgs(arrayOf(arg, arg2))
}
