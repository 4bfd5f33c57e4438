/*
 * A function-style factory for ServiceDateFormatter; the named companion hosts extension builders.
 */
package app.dates

fun interface DateFormatterFactory {
    operator fun invoke(): ServiceDateFormatter

    companion object DefaultDateFormatterFactory
}
