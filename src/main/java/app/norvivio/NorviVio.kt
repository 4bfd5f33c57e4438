/*
 * Pairs a VIN string with a description as an immutable value.
 */
package app.norvivio

data class NorviVio(val vin: String, val description: String)
