package com.galrebex.car.garage.domain.experimental.inputvin

import org.koin.core.scope.Scope
import norvivio.SelectableVin
import vinrepository.SelectableVinRepository

/**
 * The list is returned exactly as the repository's Result gives it.
 */
fun Scope.getSelectableVinListUseCase(): suspend () -> Result<List<SelectableVin>> {
    val repository = selectableVinRepository()
    return repository::getSelectableVinList
}

fun Scope.selectableVinRepository(): SelectableVinRepository {
    return get<SelectableVinRepository>()
}
