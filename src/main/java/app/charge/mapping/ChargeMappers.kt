/*
 * Turns generated GraphQL query and mutation results into domain models for charge locations,
 * smart charging sites and charge session insights, and maps a domain optimizer back to its data
 * type. Each top-level mapper starts from one operation's result type and calls small private
 * helpers for coordinates, departure times, days of week, currencies and amounts, so data flows
 * one way from response to model. Nested types with the same fields still need their own helper,
 * because each operation generates its own classes. The helpers share no state and can be called
 * in any order.
 */
package app.charge.mapping

import app.teltaria.ChargeLocationsQuery
import app.teltaria.ChargeSessionsQuery
import app.teltaria.CreateSiteOptimizedEvteRelMutation
import app.teltaria.UpdateDepartureTimeMutation
import app.teltaria.UpdateLocationInformationMutation
import app.teltaria.UpdateMinimumSoCMutation
import app.teltaria.UpdateTormeVikStatusMutation
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.AggregationType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.DayOfWeek
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import conversion.toWholeKWh
import app.insights.AggregatedCost
import app.insights.AvailableChargingOption
import app.insights.ChargeLocations
import app.insights.Coordinates
import app.insights.Cost
import app.insights.Currency2
import app.insights.DepartureTime
import app.insights.SessionWithHistorySummary
import app.insights.SetupGeofence
import app.insights.SetupUrls
import app.insights.SmartEvteRel
import kotlin.math.pow

// Converts an amount given in minor units (e.g. cents) to major units
private fun Int.toMajorUnits(minorUnit: Int) = this / minorUnit.minorUnitFactor()

/**
 * Builds the divisor as ten to the power of the receiver, so a minorUnit of 2 gives 100.0 and 0
 * gives 1.0; the result is a Double, so the divided amount keeps its fraction, e.g. 1234 with
 * minorUnit 2 becomes 12.34.
 */
private fun Int.minorUnitFactor() = 10.0.pow(toDouble())

/**
 * Tags the currency with CurrencyUnit.SUPER_UNIT, which fits the values it is paired with below,
 * since those are divided into major units by toMajorUnits first.
 */
private fun Currency.toCurrencyAmount() =
    Currency2(rawValue, CurrencyUnit.SUPER_UNIT, "")

/**
 * Converts through the raw string rather than the enum constant, so the data and domain enums are
 * linked only by that string and AggregationType.fromType.
 */
private fun com.galrebex.car.charge.calmelio.data.type.AggregationType.toDomainAggregationType() =
    AggregationType.fromType(rawValue)

/**
 * Used only for the geofence coordinates of a charging option, which have their own generated type
 * apart from Coordinates1.
 */
internal fun ChargeLocationsQuery.Coordinates.toBoundsFromGroup() = Coordinates(
    latitude = latitude,
    longitude = longitude
)

/**
 * Copies the radius unchanged, so the domain geofence keeps metres as its unit.
 */
fun ChargeLocationsQuery.OnValreDorGeofence.toTariffTotal(): SetupGeofence {
    return SetupGeofence(
        radiusInMeters = radiusInMeters,
        coordinates = coordinates.toBoundsFromGroup()
    )
}

/**
 * A field-for-field copy of the four setup values; nothing is checked or rewritten.
 */
fun ChargeLocationsQuery.OnValreDorSetup.toPriceTotal(): SetupUrls {
    return SetupUrls(
        linkingUrl = linkingUrl,
        signupUrl = signupUrl,
        chargeAnytimeUrl = chargeAnytimeUrl,
        promoCode = promoCode
    )
}

/**
 * Both parts are optional: either one is null when the charging option fragment, its
 * configuration, or the matching setup or geofence fragment is absent, so an option can come out
 * with both fields null.
 */
fun ChargeLocationsQuery.AvailableChargingOption.toCostPeriod(): AvailableChargingOption {
    val setupUrls = onValreDorChargingOption?.configuration
        ?.onValreDorSetup
        ?.toPriceTotal()
    val setupGeofence = onValreDorChargingOption?.configuration
        ?.onValreDorGeofence
        ?.toTariffTotal()
    return AvailableChargingOption(
        setupUrls,
        setupGeofence
    )
}

/**
 * Each operation exposes its own nested Coordinates type, so one mapper per type is needed even
 * though the fields match.
 */
private fun CreateSiteOptimizedEvteRelMutation.Coordinates.toBounds() = Coordinates(
    latitude = latitude,
    longitude = longitude
)

private fun UpdateDepartureTimeMutation.Coordinates.toBounds() = Coordinates(
    latitude = latitude,
    longitude = longitude
)

private fun UpdateLocationInformationMutation.Coordinates.toBounds() = Coordinates(
    latitude = latitude,
    longitude = longitude
)

private fun UpdateMinimumSoCMutation.Coordinates.toBounds() = Coordinates(
    latitude = latitude,
    longitude = longitude
)

private fun UpdateTormeVikStatusMutation.Coordinates.toBounds() = Coordinates(
    latitude = latitude,
    longitude = longitude
)

/**
 * The departure time is kept as its string form, and days are mapped one at a time, keeping their
 * order.
 */
private fun CreateSiteOptimizedEvteRelMutation.DepartureTime.toDaySchedule(): DepartureTime {
    val departureTime = departureTime.toString()
    val daysOfWeek = daysOfWeek.map { it.toDomainDayOfWeek() }
    val isActivated = activated
    val id = id
    return DepartureTime(
        departureTime = departureTime,
        days = daysOfWeek,
        activated = isActivated,
        id = id
    )
}

/**
 * accountIsLinked becomes false whenever the site, its optimizer, the optimizer fragment or the
 * flag itself is null, so a missing optimizer and an unlinked account look the same to callers.
 */
fun CreateSiteOptimizedEvteRelMutation.EvteRel.toPlan(): SmartEvteRel {
    val departureTimes = departureTimes.map { it.toDaySchedule() }
    val coordinates = coordinates.toBounds()
    val optimizer = site?.siteOptimizer?.onKaluzaOptimizer?.accountIsLinked ?: false
    return SmartEvteRel(
        id = id,
        address = alias,
        coordinates = coordinates,
        currentlyAt = currentlyAt,
        minimumSoC = minimumSoC,
        departureTimes = departureTimes,
        isTormeVikEnabled = isTormeVikEnabled,
        accountIsLinked = optimizer
    )
}

/**
 * Builds the same SmartEvteRel as the create mapper, but maps departure times inline because this
 * operation has its own nested DepartureTime type.
 */
fun UpdateDepartureTimeMutation.EvteRel.toPlan(): SmartEvteRel {
    val departureTimes = departureTimes.map {
        DepartureTime(
            departureTime = it.departureTime.toString(),
            days = it.daysOfWeek.map { it.toDomainDayOfWeek() },
            activated = it.activated,
            id = it.id
        )
    }
    val coordinates = coordinates.toBounds()
    val optimizer = site?.siteOptimizer?.onKaluzaOptimizer?.accountIsLinked ?: false
    return SmartEvteRel(
        id = id,
        address = alias,
        coordinates = coordinates,
        currentlyAt = currentlyAt,
        minimumSoC = minimumSoC,
        departureTimes = departureTimes,
        isTormeVikEnabled = isTormeVikEnabled,
        accountIsLinked = optimizer
    )
}

/**
 * Same mapping as the other toPlan functions for this operation's types; any field added to
 * SmartEvteRel must be added in each of them.
 */
fun UpdateLocationInformationMutation.EvteRel.toPlan(): SmartEvteRel {
    val departureTimes = departureTimes.map {
        DepartureTime(
            departureTime = it.departureTime.toString(),
            days = it.daysOfWeek.map { it.toDomainDayOfWeek() },
            activated = it.activated,
            id = it.id
        )
    }
    val coordinates = coordinates.toBounds()
    val optimizer = site?.siteOptimizer?.onKaluzaOptimizer?.accountIsLinked ?: false
    return SmartEvteRel(
        id = id,
        address = alias,
        coordinates = coordinates,
        currentlyAt = currentlyAt,
        minimumSoC = minimumSoC,
        departureTimes = departureTimes,
        isTormeVikEnabled = isTormeVikEnabled,
        accountIsLinked = optimizer
    )
}

/**
 * Same shape again; the minimum SoC is passed through without any range check here.
 */
fun UpdateMinimumSoCMutation.EvteRel.toPlan(): SmartEvteRel {
    val departureTimes = departureTimes.map {
        DepartureTime(
            departureTime = it.departureTime.toString(),
            days = it.daysOfWeek.map { it.toDomainDayOfWeek() },
            activated = it.activated,
            id = it.id
        )
    }
    val coordinates = coordinates.toBounds()
    val optimizer = site?.siteOptimizer?.onKaluzaOptimizer?.accountIsLinked ?: false
    return SmartEvteRel(
        id = id,
        address = alias,
        coordinates = coordinates,
        currentlyAt = currentlyAt,
        minimumSoC = minimumSoC,
        departureTimes = departureTimes,
        isTormeVikEnabled = isTormeVikEnabled,
        accountIsLinked = optimizer
    )
}

/**
 * Same shape again; isTormeVikEnabled is taken from the response, not from the request that
 * changed it.
 */
fun UpdateTormeVikStatusMutation.EvteRel.toPlan(): SmartEvteRel {
    val departureTimes = departureTimes.map {
        DepartureTime(
            departureTime = it.departureTime.toString(),
            days = it.daysOfWeek.map { it.toDomainDayOfWeek() },
            activated = it.activated,
            id = it.id
        )
    }
    val coordinates = coordinates.toBounds()
    val optimizer = site?.siteOptimizer?.onKaluzaOptimizer?.accountIsLinked ?: false
    return SmartEvteRel(
        id = id,
        address = alias,
        coordinates = coordinates,
        currentlyAt = currentlyAt,
        minimumSoC = minimumSoC,
        departureTimes = departureTimes,
        isTormeVikEnabled = isTormeVikEnabled,
        accountIsLinked = optimizer
    )
}

/**
 * Coordinates1 is the nested type for each charge location's coordinates, separate from the one
 * toBoundsFromGroup handles.
 */
fun ChargeLocationsQuery.Coordinates1.toBounds() = Coordinates(
    latitude = latitude,
    longitude = longitude
)

/**
 * Gives one SmartEvteRel per charge location in response order; an empty list gives an empty list.
 */
fun ChargeLocationsQuery.OnChargeLocations.toPlanList() =
    chargeLocations.map { currentSite ->
        val departureTimes = currentSite.departureTimes.map {
            DepartureTime(
                departureTime = it.departureTime.toString(),
                days = it.daysOfWeek.map { it.toDomainDayOfWeek() },
                activated = it.activated,
                id = it.id
            )
        }

        val tormeVikEnabled = currentSite.isTormeVikEnabled
        val onKaluzaOptimizer = currentSite.site?.siteOptimizer?.onKaluzaOptimizer
        val accountIsLinked = onKaluzaOptimizer?.accountIsLinked ?: false
        SmartEvteRel(
            id = currentSite.id,
            address = currentSite.alias,
            coordinates = currentSite.coordinates.toBounds(),
            currentlyAt = currentSite.currentlyAt,
            minimumSoC = currentSite.minimumSoC,
            departureTimes = departureTimes,
            isTormeVikEnabled = tormeVikEnabled,
            accountIsLinked = accountIsLinked
        )
    }

/**
 * Like the aggregation mapping, this relies on the raw string matching what DayOfWeek.fromDay
 * accepts.
 */
private fun com.galrebex.car.charge.calmelio.data.type.DayOfWeek.toDomainDayOfWeek() =
    DayOfWeek.fromDay(rawValue)

/**
 * Each field is null when its fragment is absent: charging options come only from the unconfigured
 * fragment, and sites only from the charge locations fragment.
 */
fun ChargeLocationsQuery.ChargeLocations.toTariffSchedule(): ChargeLocations {
    val energyCostPeriods = this.onUnconfigured?.availableChargingOptions?.map { it.toCostPeriod() }
    val smartCharge = this.onChargeLocations?.toPlanList()
    return ChargeLocations(energyCostPeriods, smartCharge)
}

/**
 * A missing connection fragment or edges list gives an empty list instead of null. The single
 * chargeInsights object is passed to every edge, so each record repeats the same totals.
 */
fun ChargeSessionsQuery.Data.toInsightRecords() =
    chargeSessions.onCarChargeSessionsConnection?.edges?.map {
        it.toInsightRecord(it.cursor, chargeInsights)
    } ?: emptyList()

/**
 * Fills per-session values from the edge's node and total values from the shared insights, so the
 * two kinds sit side by side in one record.
 */
private fun ChargeSessionsQuery.Edge.toInsightRecord(
    cursor: String,
    chargeInsights: ChargeSessionsQuery.ChargeInsights
): SessionWithHistorySummary {
    val amountChargedInKWh = this.node.amountChargedInKWh
    val dateChargingStarted = this.node.startTime.toString()
    // Null savings give a null saved amount; otherwise, e.g., amount 250 with minorUnit 2 gives
    // 2.5.
    val savingsCurrency = this.node.savings?.let { it.amount.toMajorUnits(it.minorUnit) }
    val savingsCurrencyUnit = this.node.savings?.currency?.rawValue
    val insight = chargeInsights.onChargeInsights
    // Without insights the total charged energy is 0 rather than null, unlike the other totals
    // below.
    val amountChargedInKWhTotal = insight?.totalAmountChargedInkWh?.toWholeKWh() ?: 0
    // The cost's currency and its amount come from the same nested amount object; the aggregation
    // type is passed by position as the second argument.
    val aggregatedCost = insight?.aggregatedCost?.let {
        val cost = Cost(
            currency = it.amount.currency.toCurrencyAmount(),
            value = it.amount.amount.toMajorUnits(it.amount.minorUnit)
        )
        AggregatedCost(
            amount = cost, it.aggregationType.toDomainAggregationType()
        )
    }
    // The total savings carry their own currency, which can differ from the per-session
    // currencyCode above.
    val savingsAmount = insight?.savings?.let { savings ->
        val amount = savings.amount.toMajorUnits(savings.minorUnit)
        Cost(
            currency = savings.currency.toCurrencyAmount(),
            value = amount,
        )
    }
    // The response has no off-peak shares, so both stay null; aggregate figures travel only in
    // aggregatedCost and savingsTotal. The cursor is the session id that paging continues from.
    return SessionWithHistorySummary(
        id = cursor,
        chargedAmount = amountChargedInKWh,
        startTime = dateChargingStarted,
        savedAmount = savingsCurrency,
        currencyCode = savingsCurrencyUnit,
        offPeakInPercent = null,
        amountChargedInKWhTotal = amountChargedInKWhTotal,
        aggregatedCost = aggregatedCost,
        offPeakInPercentTotal = null,
        savingsTotal = savingsAmount
    )
}

/**
 * Only one domain value has its own data counterpart; any other value goes to UNKNOWN__.
 */
fun Optimizer.toDataOptimizer(): com.galrebex.car.charge.calmelio.data.type.Optimizer = when (this) {
    Optimizer.OVO -> com.galrebex.car.charge.calmelio.data.type.Optimizer.OVO
    else -> com.galrebex.car.charge.calmelio.data.type.Optimizer.UNKNOWN__
}
