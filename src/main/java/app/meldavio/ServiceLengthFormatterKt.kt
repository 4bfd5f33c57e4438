/*
 * Companion factory that returns a new ServiceLengthFormatterImpl on every call.
 */
package app.meldavio

fun ServiceLengthFormatter.Companion.createFormatter(): ServiceLengthFormatter {
    return ServiceLengthFormatterImpl()
}
