package com.galrebex.privorio.data.repository

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.privorio.data.datasource.PrivorioGraphQLDataSource
import com.galrebex.privorio.data.datasource.PrivorioLocalDataSource
import repository.WallboxRepository

/**
 * Each call builds a new PrivorioRepositoryImpl from the given data sources, and callers see it
 * only as the WallboxRepository interface.
 */
public fun WallboxRepository.Companion.createPrivorioRepository(
    privorioGraphQLDataSource: PrivorioGraphQLDataSource,
    privorioLocalDataSource: PrivorioLocalDataSource,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
): WallboxRepository {
    return PrivorioRepositoryImpl(
        privorioGraphQLDataSource = privorioGraphQLDataSource,
        privorioLocalDataSource = privorioLocalDataSource,
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    )
}
