/*
 * Converts a deserialized location search response into domain entities. The entry point is
 * EVSLocationsDto.toEVSLocations, which maps both optional lists. Each element goes through the
 * per-type mappers below, which nest: a location maps its evses, those map their connectors, and
 * opening times map regular hours and periods. Nullable DTO lists and objects stay null in the
 * result, and lists keep their element order. A few missing fields get fixed defaults instead:
 * empty strings, weekday -1, or access restriction NONE.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.galrebex.fenritix.domain.entity.AccessRestriction
import com.galrebex.fenritix.domain.entity.Aggregate
import com.galrebex.fenritix.domain.entity.Campaign
import com.galrebex.fenritix.domain.entity.Connector
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.Direction
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.Evs
import com.galrebex.fenritix.domain.entity.OpeningTimes
import com.galrebex.fenritix.domain.entity.Operator
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.domain.entity.Period
import com.galrebex.fenritix.domain.entity.RegularHour

/**
 * The root object for a location result.
 */
@Keep
@Serializable
data class EVSLocationsDto(
    val locations: List<EVSLocationDto>? = null,
    val aggregates: List<AggregateDto>? = null
)

/**
 * Coordinates are optional here and remain null when absent, unlike on a location.
 */
internal fun AggregateDto.toAggregate(): Aggregate {
	return Aggregate(
		coordinates = this.coordinates?.toCoordinates(),
		count = this.count,
	)
}

internal fun CampaignDto.toCampaign(): Campaign {
	return Campaign(name, description, discount, endTime, remaining)
}

internal fun ConnectorDto.toConnector(): Connector {
	// Renames the wire field power_type to the domain name powerType; id is passed positionally.
	return Connector(id, standard = standard, power = power, powerType = power_type)
}

internal fun CoordinatesDto.toCoordinates(): Coordinates {
	return Coordinates(latitude.toDouble(), longitude.toDouble())
}

internal fun DirectionDto.toDirection(): Direction {
	return Direction(language, text)
}

/**
 * Location coordinates and evses are mapped without null checks, so the DTO must carry them. A
 * null accessRestriction becomes NONE, but an unknown name makes valueOf throw
 * IllegalArgumentException and aborts the whole response mapping.
 */
internal fun EVSLocationDto.toEVSLocation(): EVSLocation {
	return EVSLocation(
		id = this.id,
		name = this.name,
		coordinates = this.coordinates.toCoordinates(),
		connectorRequired = this.connectorRequired,
		evses = this.evses.map { it.toEVS() },
		operator = this.operator?.toOperator(),
		openingTimes = this.opening_times?.toOpeningTimes(),
		directions = this.directions?.map { it.toDirection() },
		country = this.country,
		postalCode = this.postal_code,
		address = this.address,
		city = this.city,
		operatorPartner = OperatorPartner.fromValue(this.operatorPartner),
		description = this.description,
		phoneNumber = this.phoneNumber,
		images = this.images,
		accessRestriction = AccessRestriction.valueOf(this.accessRestriction ?: "NONE"),
		lastUsedAt = this.lastUsedAt,
		public = this.`public`,
		adapterMarket = this.adapterMarket,
		adapterCpoId = this.adapterCpoId,
		ownerCpoCountry = this.ownerCpoCountry,
		ownerCpoId = this.ownerCpoId,
		province = this.province,
		lastUpdateAt = this.lastUpdateAt,
		lastRemoteUpdateAt = this.lastRemoteUpdateAt,
		campaign = this.campaign?.toCampaign(),
	)
}

/**
 * Top-level mapping: a null list stays null and an empty list stays empty.
 */
internal fun EVSLocationsDto.toEVSLocations(): EVSLocations {
	return EVSLocations(
		locations = this.locations?.map { it.toEVSLocation() },
		aggregates = this.aggregates?.map { it.toAggregate() },
	)
}

/**
 * Connectors are required and are converted one by one; status and capabilities are copied
 * unchanged.
 */
internal fun EvsDto.toEVS(): Evs {
	return Evs(
		uid = this.uid,
		evseId = this.evse_id,
		status = this.status,
		connectors = this.connectors.map { it.toConnector() },
		capabilities = this.capabilities,
		lastUpdated = this.last_updated,
		appJumpUrl = this.appJumpUrl
	)
}

internal fun OpeningTimesDto.toOpeningTimes(): OpeningTimes {
	// The wire flag twentyfourseven becomes twentyFourSeven; closings and openings share the
	// Period mapper.
	return OpeningTimes(
		twentyFourSeven = twentyfourseven,
		regularHours = this.regular_hours?.map { it.toRegularHour() },
		exceptionalClosings = this.exceptional_closings?.map { it.toPeriod() },
		exceptionalOpenings = this.exceptional_openings?.map { it.toPeriod() },
	)
}

internal fun OperatorDto.toOperator(): Operator {
	// Null name or id becomes an empty string, so an Operator always holds non-null text.
	return Operator(name = this.name ?: "", id = this.id ?: "")
}

internal fun PeriodDto.toPeriod(): Period {
	return Period(this.period_begin, this.period_end)
}

internal fun RegularHourDto.toRegularHour(): RegularHour {
	// Missing weekday becomes -1 and a missing name becomes an empty string. For example, a DTO
	// with weekday null and name "Monday" yields weekday -1 with weekdayName "Monday".
	return RegularHour(
		weekdayName = this.weekdayName ?: "",
		weekday = this.weekday ?: -1,
		periodBegin = this.period_begin,
		periodEnd = this.period_end,
	)
}
