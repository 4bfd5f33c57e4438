/*
 * Carries an ssid and password as a string pair for pairing.
 */
package app.privorio.input

data class PairPrivorioUsingWifiCredentialsInput(
    val ssid: String,
    val password: String
)
