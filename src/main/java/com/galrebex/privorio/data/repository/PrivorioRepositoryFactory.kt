package com.galrebex.privorio.data.repository

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.privorio.data.datasource.PrivorioGraphQLDataSource
import com.galrebex.privorio.data.datasource.PrivorioLocalDataSource
import wallboxdomain.PrivorioRepository

/**
 * Each call builds a new PrivorioRepositoryImpl from the given data sources, and callers see it
 * only as the PrivorioRepository interface.
 */
public fun PrivorioRepository.Companion.createPrivorioRepository(
    privorioGraphQLDataSource: PrivorioGraphQLDataSource,
    privorioLocalDataSource: PrivorioLocalDataSource,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
): PrivorioRepository {
    return PrivorioRepositoryImpl(
        privorioGraphQLDataSource = privorioGraphQLDataSource,
        privorioLocalDataSource = privorioLocalDataSource,
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    )
}
