/*
 * Converts location predictions into view locations, replacing null primary or secondary text with
 * an empty string.
 */
package com.galrebex.car.charge.braderel.ui.evterel.searchlocation.mapper

import domain.LocationPrediction
import model.Location

class DomainLocationPredictionToViewLocationMapperImpl :
    DomainLocationPredictionToViewLocationMapper {

    override fun map(value: LocationPrediction) = with(value) {
        Location(
            id = placeId,
            primaryText = primaryText ?: "",
            secondaryText = secondaryText ?: "",
        )
    }

    /**
     * Predictions with null or blank primary text are dropped before mapping, so list results
     * never carry an empty primary text.
     */
    override fun map(values: List<LocationPrediction>): List<Location> = values
        .asSequence()
        .filter { !it.primaryText.isNullOrBlank() }
        .map(::map)
        .toList()
}
