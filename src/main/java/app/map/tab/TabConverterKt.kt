/*
 * Factory that returns a new TabConverterImpl on each call.
 */
package app.map.tab

fun TabConverter.Companion.create(): TabConverter = TabConverterImpl()
