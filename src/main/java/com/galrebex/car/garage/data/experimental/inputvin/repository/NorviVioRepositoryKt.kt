package com.galrebex.car.garage.data.experimental.inputvin.repository

import vindatasource.NorviVioDataSource
import vinrepository.VinRepository

/**
 * Lets callers write VinRepository.createNorviVioRepository without naming the implementation
 * class.
 */
fun VinRepository.Companion.createNorviVioRepository(
    dataSource: NorviVioDataSource,
): VinRepository {
    return NorviVioRepositoryImpl(dataSource)
}
