/*
 * Builds a RoutesRepository from an API service and a unit-system source, while the Google-backed
 * class stays internal.
 */
package se.galrebex.googlemap.routes

import com.galrebex.settings.units.domain.entity.UnitSystem

import kotlinx.coroutines.flow.Flow

fun RoutesRepository.Companion.createRoutesRepository(
    routesApi: RoutesApi,
    getUnitSystemUseCase: () -> Flow<UnitSystem>,
): RoutesRepository {
    return GoogleRoutesRepositoryImpl(routesApi, getUnitSystemUseCase)
}
