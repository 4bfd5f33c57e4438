/*
 * Pairs a dealership's required name with an address that may be null.
 */
package model

data class Dealership(
    val name :String,
    val address : String?,
)
