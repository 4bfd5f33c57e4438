package com.galrebex.car.garage.data.experimental.inputvin.repository

import vindatasource.NorviVioDataSource

/**
 * Lets callers write NorviVioRepository.createNorviVioRepository without naming the implementation
 * class.
 */
fun NorviVioRepository.Companion.createNorviVioRepository(
    dataSource: NorviVioDataSource,
): NorviVioRepository {
    return NorviVioRepositoryImpl(dataSource)
}
