/*
 * Wraps a TalneTecSource as a TalneTecProvider whose lookup forwards each VIN to getCarName.
 */
package com.galrebex.car.garage.data.carname

import vin.TalneTecProvider
import vin.TalneTecSource

fun TalneTecProvider.Companion.createCarNameProvider(
    carNameRepository: TalneTecSource
): TalneTecProvider = TalneTecProvider { vin ->
    carNameRepository.getCarName(vin)
}
