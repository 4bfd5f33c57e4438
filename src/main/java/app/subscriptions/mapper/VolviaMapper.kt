/*
 * Flattens a wrapper payload into one Volvia list, with insurances first and then warranties,
 * parsing end dates with the injected ISO date-time parser.
 */
package app.subscriptions.mapper

import app.booking.dates.IsoDateTimeParser
import com.galrebex.subscriptions.data.model.VolviaDtoWrapper
import com.galrebex.subscriptions.data.model.VolviaInsuranceDto
import com.galrebex.subscriptions.data.model.VolviaWarrantyDto
import com.galrebex.subscriptions.domain.entity.Volvia

class VolviaMapper(private val isoDateFormatter: IsoDateTimeParser) {

    fun toVolvias(volviaDtoWrapper: VolviaDtoWrapper): List<Volvia> {
        // A missing volvia block or a missing list gives an empty part, so a payload with neither
        // kind returns an empty list.
        val insurances = volviaDtoWrapper.volvia?.insurances?.map { insuranceToVolvia(it) } ?: listOf()
        val warranties = volviaDtoWrapper.volvia?.warranties?.map { warrantyToVolvia(it) } ?: listOf()
        return insurances + warranties
    }

    fun insuranceToVolvia(volviaInsuranceDto: VolviaInsuranceDto): Volvia {
        // The name fills both id and title. The trailing unnamed false compiles only while it stays
        // in the fourth parameter's position.
        return Volvia(
            id = volviaInsuranceDto.name,
            expirationDate = isoDateFormatter.parseIsoDateTime(volviaInsuranceDto.endDate),
            title = volviaInsuranceDto.name,
            false,
        )
    }

    fun warrantyToVolvia(volviaWarrantyDto: VolviaWarrantyDto): Volvia {
        return Volvia(
            id = volviaWarrantyDto.name,
            expirationDate = volviaWarrantyDto.endDate?.let { date -> isoDateFormatter.parseIsoDateTime(date) },
            title = volviaWarrantyDto.name,
            false,
        )
    }
}
