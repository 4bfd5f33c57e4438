package com.galrebex.car.network.cnepmob

/**
 * Creates a [CnepmobRepository] that builds its API for a server with [buildCnepmobApi].
 */
fun CnepmobRepository.Companion.createRepository(
    buildCnepmobApi: (server: CnepmobServer) -> CnepmobApi,
): CnepmobRepository = CnepmobRepositoryImpl(buildCnepmobApi)
