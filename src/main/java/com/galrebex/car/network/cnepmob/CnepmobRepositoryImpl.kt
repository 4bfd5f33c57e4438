package com.galrebex.car.network.cnepmob

import com.galrebex.car.network.cnepmob.dto.CloudConfig
import com.galrebex.car.network.cnepmob.dto.CloudConfigs
import java.util.concurrent.ConcurrentHashMap

/**
 * Repository of cloud configs; [buildCnepmobApi] creates the API used for a given server.
 */
class CnepmobRepositoryImpl(
    private val buildCnepmobApi: (CnepmobServer) -> CnepmobApi,
) : CnepmobRepository {
    /**
     * Stays PROD until the setter is used.
     */
    @Volatile
    private var currentServer: CnepmobServer = CnepmobServer.PROD

    /** Parsed cloud configs keyed by server, built on first fetch per server. */
    private val configsByServer = ConcurrentHashMap<CnepmobServer, Map<String, CloudConfig>>()

    /** Cached APIs keyed by server. */
    private val apisByServer = ConcurrentHashMap<CnepmobServer, CnepmobApi>()

    /**
     * Switching servers clears no cache; each server keeps its own configs and API.
     */
    override var cnepmobServer: CnepmobServer
        get() = currentServer
        set(value) { currentServer = value }

    /**
     * Fetches cloud config for [cloud] from the currently-selected server.
     *
     * On first call for a given server all cloud configs are fetched once;
     * subsequent calls for the same server use the in-memory cache.
     *
     * Errors surface as [Result.failure]:
     * - [CloudConfigNotFoundException] when no config is present for [cloud].
     * - Any [Throwable] thrown by the underlying [CnepmobApi].
     */
    override suspend fun getCloudConfigs(cloud: Cloud): Result<CloudConfig> = runCatching {
        // If the fetch throws, nothing is stored, so the next call for that server fetches again.
        val server = cnepmobServer
        val configs = configsByServer.getOrPut(server) { buildCloudConfigsFor(server) }
        // A missing entry becomes a failure rather than a null result.
        configs[cloud.serverKey] ?: throw CloudConfigNotFoundException(cloud)
    }

    /** Fetches all cloud configs from [cnepmobServer] and merges in built-in VCA defaults. */
    private suspend fun buildCloudConfigsFor(
        cnepmobServer: CnepmobServer,
    ): Map<String, CloudConfig> {
        val cloudConfigs = cnepmobServer.api.fetchCloudConfigs()
        return mapOf(
            Cloud.C3.serverKey to cloudConfigs.c3,
            Cloud.C3Lbs.serverKey to cloudConfigs.c3Lbs,
            Cloud.Vca.serverKey to (cloudConfigs.vca ?: defaultVcaConfig(cnepmobServer)),
        )
    }

    /**
     * One API is built per server and reused, including after switching back.
     */
    private val CnepmobServer.api: CnepmobApi
        get() = apisByServer.getOrPut(this) { buildCnepmobApi(this) }

    private fun defaultVcaConfig(server: CnepmobServer): CloudConfig {
        // Exhaustive over CnepmobServer: a new server needs a branch here or this will not
        // compile.
        val baseUrl = when (server) {
            CnepmobServer.QA -> "https://vca-api-gateway.qa.service.example"
            CnepmobServer.PROD -> "https://vca-api-gateway.prod.service.example"
        }
        return CloudConfig(
            restUrl = baseUrl,
            grpcHost = baseUrl.removePrefix("https://"),
            grpcPort = 443,
            grpcKeepAliveTime = 45L,
        )
    }
}
