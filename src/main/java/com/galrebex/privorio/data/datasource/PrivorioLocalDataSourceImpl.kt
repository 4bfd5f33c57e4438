/*
 * Talks to a wallbox's local HTTPS API. The login call builds a base URL, origin and host from a
 * host name and fetches a JWT. Every later call reuses those fields and sends the token as a
 * bearer header. Login must therefore run first. Each method wraps its request in runCatching, so
 * exceptions from a call come back as a failed Result instead of being thrown.
 */
package com.galrebex.privorio.data.datasource

import com.galrebex.privorio.data.dto.ConnectToOcppRequest
import com.galrebex.privorio.data.dto.ConnectToWifiRequest
import com.galrebex.privorio.data.dto.EnableOcppRequest
import com.galrebex.privorio.data.dto.EnableWifiRequest
import com.galrebex.privorio.data.dto.GetAvailableWifiResponse
import remote.WallboxApi

class PrivorioLocalDataSourceImpl(
    private val api: WallboxApi,
) : PrivorioLocalDataSource {
    companion object {
        /**
         * Ends with a space, so that BEARER + token yields "Bearer <token>".
         */
        const val BEARER = "Bearer "
    }

    /**
     * These three fields are shared mutable state. Only getPrivorioLocalAuthToken assigns them,
     * and every other method reads them to build its request.
     */
    private var baseUrl: String = ""
    private var origin: String = ""
    private var host: String = ""

    override suspend fun getPrivorioLocalAuthToken(hostName: String, user: String, pass: String): Result<String> = runCatching {
        baseUrl = "https://$hostName/".lowercase()
        this.host = hostName.lowercase()
        // Origin keeps the trailing slash of baseUrl, so "${origin}api/..." forms a valid path
        // without an extra separator.
        origin = baseUrl
        // The login response is reduced to its token by the map below. A failed login stays a
        // failed Result and never reaches map.
        api.login(
            url = "${origin}api/v2/jwt/login",
            origin = origin,
            host = this.host,
            username = user,
            password = pass,
        )
    }.map { it.token }

    override suspend fun getConnectedWifiSsid(token: String): Result<String> = runCatching {
        val response = api.getConnectedWifi(
            url = "${baseUrl}api/v2/connection/wlan-client/connected",
            origin = origin,
            host = host,
            authorization = BEARER + token,
        )

        // Only the SSID of the connected network is returned. The rest of the response is dropped.
        response.ssid
    }

    override suspend fun getOcppConnected(token: String): Result<Boolean> = runCatching {
        // As in the other getters, map only transforms a successful response into its connected
        // flag. Failures pass through unchanged.
        api.getOcppConnected(
            url = "${baseUrl}api/v2/connection/ocpp/connected",
            origin = origin,
            host = host,
            authorization = BEARER + token,
        )
    }.map { it.connected }

    override suspend fun getWifiEnabled(token: String): Result<Boolean> = runCatching {
        api.getWifiEnabled(
            url = "${baseUrl}api/v2/connection/wlan/enabled",
            origin = origin,
            host = host,
            authorization = BEARER + token,
        )
    }.map { it.enabled }

    override suspend fun enableWifi(token: String, enabled: Boolean): Result<Unit> = runCatching {
        // Writes to the same path that getWifiEnabled reads, with the new state in the request
        // body.
        api.setWifiEnabled(
            url = ("${baseUrl}api/v2/connection/wlan/enabled"),
            origin = origin,
            host = host,
            authorization = BEARER + token,
            request = EnableWifiRequest(enabled),
        )
    }

    override suspend fun getOcppEnabled(token: String): Result<Boolean> = runCatching {
        api.getOcppEnabled(
            url = "${baseUrl}api/v2/connection/ocpp/enabled",
            origin = origin,
            host = host,
            authorization = BEARER + token,
        )
    }.map { it.enabled }


    override suspend fun enableOcpp(token: String, enabled: Boolean): Result<Unit> = runCatching {
        // Uses the same path as getOcppEnabled. The enabled flag travels in the request body.
        api.setOcppEnabled(
            url = "${baseUrl}api/v2/connection/ocpp/enabled",
            origin = origin,
            host = host,
            authorization = BEARER + token,
            request = EnableOcppRequest(enabled),
        )
    }

    override suspend fun connectToOcpp(
        token: String,
        id: String,
        backendUrl: String,
        backendPort: Int,
        backendOcppVersion: String,
        backendTlsEnabled: Boolean,
        backendUsername: String,
        backendPassword: String,
    ): Result<Unit> = runCatching {
        // The single id is sent as both chargePointId and evseId.
        api.connectToOcpp(
            url = "${baseUrl}api/v2/connection/ocpp/connect",
            origin = origin,
            host = host,
            authorization = BEARER + token,
            request = ConnectToOcppRequest(
                backendUrl = backendUrl,
                backendPort = backendPort,
                backendOcppVersion = backendOcppVersion,
                backendTlsEnabled = backendTlsEnabled,
                backendUsername = backendUsername,
                backendPassword = backendPassword,
                chargePointId = id,
                evseId = id,
            ),
        )
    }

    override suspend fun getAvailableWifiList(token: String): Result<List<String>> = runCatching {
        // The API's list is sorted strongest first and then reduced to SSIDs. An empty list stays
        // empty, and repeated SSIDs are kept. sortedWith is stable, so networks of equal strength
        // keep the API's order.
        api
            .getAvailableWifi(
                url = "${baseUrl}api/v2/connection/wlan-client/available",
                origin = origin,
                host = host,
                authorization = BEARER + token,
            )
            .sortedWith(SignalStrengthComparator())
            .map { it.ssid }
    }

    override suspend fun connectToWifi(token: String, ssid: String, password: String): Result<Unit> = runCatching {
        // Sends the SSID and password together in one request to the connect-short path.
        api.connectToWifi(
            url = "${baseUrl}api/v2/connection/wlan-client/connect-short",
            origin = origin,
            host = host,
            authorization = BEARER + token,
            request = ConnectToWifiRequest(ssid, password),
        )
    }

    // Orders networks by signal strength, strongest first.
    private class SignalStrengthComparator : Comparator<GetAvailableWifiResponse> {
        /**
         * The arguments are swapped to get descending order. With strengths 60 and 30, compare(60,
         * 30) evaluates compareValues(30, 60), which is negative, so the 60 network comes first.
         */
        override fun compare(left: GetAvailableWifiResponse, right: GetAvailableWifiResponse): Int =
            compareValues(right.signalStrength, left.signalStrength)
    }
}
