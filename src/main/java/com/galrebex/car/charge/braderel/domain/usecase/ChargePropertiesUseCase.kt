/*
 * Marker interface with no methods; Defaults only gives factory extensions a receiver.
 */
package com.galrebex.car.charge.braderel.domain.usecase

interface ChargePropertiesUseCase {
    companion object Defaults
}
