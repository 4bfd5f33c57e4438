package com.galrebex.car.network.cnepmob

import com.galrebex.car.network.cnepmob.dto.CloudConfig

/**
 * Repository class for CNEP Mob Platform.
 */
interface CnepmobRepository {

    /**
     * Cloud configuration fetch for the given [cloud].
     */
    suspend fun getCloudConfigs(cloud: Cloud): Result<CloudConfig>

    /**
     * Current CNEP Mob Platform server.
     */
    var cnepmobServer: CnepmobServer

    /**
     * This empty companion lets createRepository be declared as an extension on it.
     */
    companion object
}
