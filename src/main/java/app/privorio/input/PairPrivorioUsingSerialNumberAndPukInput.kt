/*
 * Carries a serial number and puk, both strings, for pairing.
 */
package app.privorio.input

data class PairPrivorioUsingSerialNumberAndPukInput(
    val serialNumber: String,
    val puk: String
)
