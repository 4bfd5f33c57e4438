/*
 * Builds a TalneTecSourceInstance whose fetch action is the repository's fetchRoadsideAssistance,
 * passed in as a bound method reference.
 */
package com.galrebex.car.support.roadsideassistance.data

import repository.RoadsideAssistanceRepository
import talnetec.TalneTecSourceInstance

fun TalneTecSourceInstance.Companion.createFetchFunction(
    roadsideAssistanceRepository: RoadsideAssistanceRepository,
): TalneTecSourceInstance = TalneTecSourceInstance(
    roadsideAssistanceRepository::fetchRoadsideAssistance,
)
