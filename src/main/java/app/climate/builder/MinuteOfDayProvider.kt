/*
 * Abstracts a source of a minute-of-day value; its empty companion hosts factory extensions.
 */
package app.climate.builder

interface MinuteOfDayProvider {

    fun minuteOfDay(): Int

    companion object
}
