/*
 * Factory returning MeasuredVectorConverter as the MeasureConverter implementation.
 */
package app.mapping.measures

fun MeasureConverter.Companion.createConverter(): MeasureConverter = MeasuredVectorConverter()
