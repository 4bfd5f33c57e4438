/*
 * Copies a CoverageAreaSource's type, radius, center and coordinates into a domain CoverageArea
 * one-to-one, with no nested mappers and no conversion of any field.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.CoverageAreaSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.CoverageArea

class CoverageAreaMapper : ModelMapper<CoverageAreaSource, CoverageArea> {

    override fun map(from: CoverageAreaSource): CoverageArea {

        return CoverageArea(
            type = from.type,
            radius = from.radius,
            center = from.center,
            coordinates = from.coordinates
        )
    }
}
