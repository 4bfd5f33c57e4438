package com.galrebex.privorio.data.datasource

/**
 * Every method returns Result, so failures reach the caller as values in the return type.
 */
interface PrivorioLocalDataSource {

    /**
     * This is the only call that takes no token; every other method requires one.
     */
    suspend fun authenticate(
        hostName: String,
        user: String,
        pass: String,
    ): Result<String>

    suspend fun setEnabled(
        token: String,
        enabled: Boolean,
    ): Result<Unit>

    suspend fun isReachable(token: String): Result<Boolean>

    suspend fun getStatus(token: String): Result<String>
    suspend fun getWifiNetworks(token: String): Result<List<String>>

    suspend fun connectToWifi(
        token: String,
        ssid: String,
        password: String,
    ): Result<Unit>
        suspend fun isWifiConnected(token: String): Result<Boolean>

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
    suspend fun isConnectedToOcpp(token: String): Result<Boolean>

    suspend fun setLocalEnabled(
        token: String,
        enabled: Boolean,
    ): Result<Unit>

    /**
     * The empty companion lets createLocalDataSource be called on the interface name.
     */
    companion object;
}
