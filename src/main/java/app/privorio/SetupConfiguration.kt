/*
 * Gathers device setup values: Wi-Fi credentials, hostname, service login, and backend URL, port,
 * OCPP version and TLS flag.
 */
package app.privorio

data class SetupConfiguration(
    val wifiSsid: String,
    val wifiPassword: String,
    val hostname: String,
    val servicePassword: String,
    val serviceUsername: String,
    val backendUrl: String,
    val backendPort: Int,
    val backendOcppVersion: String,
    val backendTlsEnabled: Boolean
)
