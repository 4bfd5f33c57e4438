/*
 * Factory returning FloatPointConverter as the PointConverter implementation.
 */
package app.mapping.floats

fun PointConverter.Companion.createConverter(): PointConverter = FloatPointConverter()
