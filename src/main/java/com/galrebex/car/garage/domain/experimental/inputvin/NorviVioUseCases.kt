/*
 * Koin scope factories that turn NorviVioRepository suspend methods into use case function values.
 * Each factory resolves the repository once through norviVioRepository and returns a reference
 * bound to that instance.
 */
package com.galrebex.car.garage.domain.experimental.inputvin

import com.galrebex.car.information.domain.entity.Vin
import org.koin.core.scope.Scope
import app.norvivio.NorviVio
import com.galrebex.car.garage.data.experimental.inputvin.repository.NorviVioRepository

fun Scope.clearNorviVioUseCase(): ClearNorviVioUseCase {
    val repository = norviVioRepository()
    // The SAM constructor adapts the bound clear reference to the named type.
    return ClearNorviVioUseCase(repository::clear)
}

fun Scope.getNorviVioUseCase(): suspend () -> Result<NorviVio?> {
    val repository = norviVioRepository()
    return repository::getNorviVio
}

fun Scope.saveVinUseCase(): suspend (NorviVio) -> Result<Unit> {
    val repository = norviVioRepository()
    return repository::saveVin
}

fun Scope.clearWhenPairedUseCase(): suspend (Vin) -> Result<Unit> {
    val repository = norviVioRepository()
    return repository::clearWhenPairedUseCase
}

fun Scope.norviVioRepository(): NorviVioRepository {
    return get<NorviVioRepository>()
}
