/*
 * Koin factory that resolves CarListRepository once and exposes its getCars as a suspend use case
 * returning Result-wrapped sections.
 */
package com.galrebex.car.garage.domain.experimental.inputvin

import org.koin.core.scope.Scope
import app.norvivio.NorviVioSection
import app.vin3.CarListRepository

fun Scope.getSelectableVinListUseCase(): suspend () -> Result<List<NorviVioSection>> {
    val repository = selectableVinRepository()
    return repository::getCars
}

fun Scope.selectableVinRepository(): CarListRepository {
    return get<CarListRepository>()
}
