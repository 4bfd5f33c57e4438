package com.galrebex.car.network.cnepmob

import com.galrebex.car.network.cnepmob.dto.CloudConfig
import com.galrebex.car.network.cnepmob.dto.GrpcCloudConfig
import org.koin.core.scope.Scope

/**
 * Resolved from the scope on every read; nothing is cached here.
 */
private val Scope.cnepmobRepository: CnepmobRepository
    get() = get()

/** Maps a [CloudConfig] result to a [GrpcCloudConfig] result. */
private fun Result<CloudConfig>.toGrpcConfigResult(): Result<GrpcCloudConfig> =
    map { cloudConfig ->
        GrpcCloudConfig(
            grpcHost = cloudConfig.grpcHost,
            grpcPort = cloudConfig.grpcPort,
            grpcKeepAliveTime = cloudConfig.grpcKeepAliveTime,
        )
    }

/**
 * Per-call resolution: at each call the repository is resolved and reads its active
 * [CnepmobServer], so changes made via [setCnepmobServer] take effect on the next call.
 */
fun Scope.getC3GrpcCloudConfig(): suspend () -> Result<GrpcCloudConfig> = suspend {
    // Server switches apply on the next call because the repository reads its current server on
    // each fetch.
    cnepmobRepository.getCloudConfigs(Cloud.C3).toGrpcConfigResult()
}

fun Scope.getC3LbsGrpcCloudConfig(): suspend () -> Result<GrpcCloudConfig> = suspend {
    cnepmobRepository.getCloudConfigs(Cloud.C3Lbs).toGrpcConfigResult()
}

fun Scope.getC3LbsRESTBaseUrl(): suspend () -> Result<String> = suspend {
    cnepmobRepository.getCloudConfigs(Cloud.C3Lbs).map { it.restUrl }
}

fun Scope.getC3RESTBaseUrl(): suspend () -> Result<String> = suspend {
    cnepmobRepository.getCloudConfigs(Cloud.C3).map { it.restUrl }
}

/**
 * Like the lambdas above, the repository is resolved on every invoke.
 */
fun Scope.getVcaRestBaseUrl(): StringProvider = object : StringProvider {
    override suspend fun invoke(): Result<String> =
        cnepmobRepository.getCloudConfigs(Cloud.Vca).map { it.restUrl }
}

/**
 * Returns a setter backed by the repository resolved from this scope that writes the new server.
 */
fun Scope.setCnepmobServer(): (CnepmobServer) -> Unit {
    // Resolved once, so every later call of the returned setter writes to this same instance.
    val repository = cnepmobRepository
    return { repository.cnepmobServer = it }
}
