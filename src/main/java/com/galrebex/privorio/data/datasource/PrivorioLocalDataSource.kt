/*
 * Declares calls made directly to a charger reached by host name, with credentials.
 * getPrivorioLocalAuthToken must come first: its String result is the token every other method
 * takes. Each call reports its outcome as a Result, with Unit for commands that return nothing.
 */
package com.galrebex.privorio.data.datasource

interface PrivorioLocalDataSource {

    suspend fun getPrivorioLocalAuthToken(
        hostName: String,
        user: String,
        pass: String,
    ): Result<String>

    suspend fun enableOcpp(
        token: String,
        enabled: Boolean,
    ): Result<Unit>

    suspend fun getOcppEnabled(token: String): Result<Boolean>

    suspend fun getConnectedWifiSsid(token: String): Result<String>
    suspend fun getAvailableWifiList(token: String): Result<List<String>>

    suspend fun connectToWifi(
        token: String,
        ssid: String,
        password: String,
    ): Result<Unit>
    suspend fun getWifiEnabled(token: String): Result<Boolean>

    /**
     * Apart from token, the arguments describe the OCPP backend and the station id.
     */
    suspend fun connectToOcpp(
        token: String,
        id: String,
        backendUrl: String,
        backendPort: Int,
        backendOcppVersion: String,
        backendTlsEnabled: Boolean,
        backendUsername: String,
        backendPassword: String,
    ): Result<Unit>
    suspend fun getOcppConnected(token: String): Result<Boolean>

    suspend fun enableWifi(
        token: String,
        enabled: Boolean,
    ): Result<Unit>

    companion object;
}
