/*
 * Aliases a map from a key to a two-dimensional array of nullable values of the same type.
 */
package se.evtanor.vcc.servicebooking.domain

internal typealias MonthMap<T> = Map<T, Array<Array<T?>>>
