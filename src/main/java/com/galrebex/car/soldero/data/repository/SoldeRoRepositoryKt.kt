/*
 * Provides a check on whether two SoldeRoState values differ in being idle. It also provides a
 * factory on the repository companion that builds a SoldeRoRepositoryImpl from the app scope, data
 * sources, resolver, feature-flag checker, logger and clock. Callers receive only the
 * SoldeRoRepository interface type.
 */
package com.galrebex.car.soldero.data.repository

import com.galrebex.car.soldero.data.datasource.SoldeRoRemoteDataSourceProvider
import com.galrebex.car.soldero.data.datasource.local.SoldeRoLocalDataSource
import soldero.domain.entity.SoldeRoState
import soldero.repository.SoldeRoRepository2 as SoldeRoRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import remotestart.engine.SoldeRoResolver
import logging.Logger
import java.time.Clock
import kotlinx.coroutines.CoroutineScope

// True when exactly one of the two states is idle.
internal fun SoldeRoState.isMixedStatusKind(other: SoldeRoState): Boolean {
    // Example: an Idle state against a non-Idle one gives true, while two Idle or two non-Idle
    // states give false.
    return (this is SoldeRoState.Idle) != (other is SoldeRoState.Idle)
}

/**
 * Creates an instance of [SoldeRoRepository].
 *
 * @param appScope The coroutine scope of the app.
 */
fun SoldeRoRepository.Companion.createSoldeRoRepository(
    appScope: CoroutineScope,
    getDataSourceProvider: SoldeRoRemoteDataSourceProvider,
    soldeRoLocalDataSource: SoldeRoLocalDataSource,
    dataToDomainSoldeRoStatusMapper: SoldeRoResolver,
    supportsC3RemoteStart: HasConfigurationChecker,
    logger: Logger,
    clock: Clock = Clock.systemDefaultZone()

): SoldeRoRepository {
    // Arguments go in by position, so this order must match the SoldeRoRepositoryImpl constructor;
    // clock falls back to the system default zone when omitted.
    return SoldeRoRepositoryImpl(
        appScope,
        getDataSourceProvider,
        soldeRoLocalDataSource,
        dataToDomainSoldeRoStatusMapper,
        supportsC3RemoteStart,
        logger,
        clock
    )
}
