/*
 * Converts the tormevik network response objects into app.insights domain objects, and maps the
 * two enums in both directions. The top-level mappers unwrap the response wrappers and hand each
 * item to shared helpers: toChargingLocation, toCurrency, toCurrencyUnit and
 * toElectricityContractType. Every function is a pure extension with no shared state, so they can
 * be called in any order. The Set*Data mappers return null when the response holds no payload,
 * while the list and get mappers expect their payload to be present.
 */
package app.charge.mapping

import app.insights.AggregatedCost
import app.insights.ChargingLocation as ChargingLocation2
import app.insights.ChargingSchedule
import app.insights.ChargingSchedules
import app.insights.Coordinates
import app.insights.Cost
import app.insights.CostPerKwh
import app.insights.Currency2
import app.insights.SessionWithHistorySummary
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2

import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingHistorySession
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingHistorySessionsData
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingHistorySummary
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingLocationDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingSchedulesData
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingSchedulesDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.CurrencyDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.CurrencyUnitDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ElectricityContractTypeDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikOverrideData
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikData
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikOverrideData
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikSettingsData
import com.galrebex.car.charge.calmelio.data.dto.tormevik.TormeVikSettingDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.TormeVikSettingsData
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SpotPricesData
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.AggregationType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType

/**
 * Unwraps the nested chargingSchedules wrapper and keeps the order of the DTO list, so an empty
 * list gives an empty result.
 */
fun ChargingSchedulesData.toChargingSchedules(): List<ChargingSchedules> =
    chargingSchedules.chargingSchedules.map { it.toChargingSchedule() }

/**
 * Each schedule hour becomes one ChargingSchedule with only its start and end times, and the
 * location goes through the shared location mapper.
 */
internal fun ChargingSchedulesDto.toChargingSchedule(): ChargingSchedules = ChargingSchedules(
    vin = vin,
    location = location.toChargingLocation(),
    chargingSchedules = chargingScheduleHours.map { schedule ->
        ChargingSchedule(
            startTime = schedule.startTime,
            endTime = schedule.endTime,
        )
    },
)

/**
 * Builds a new Coordinates from the DTO latitude and longitude, so the domain object does not hold
 * the DTO's coordinate type.
 */
internal fun ChargingLocationDto.toChargingLocation() = ChargingLocation2(
    address = address,
    coordinatesWgs84 = Coordinates(latitude = coordinatesWgs84.latitude, longitude = coordinatesWgs84.longitude),
    deliveryArea = deliveryArea,
    electricityContractType = electricityContractType.toElectricityContractType(),
    id = id,
    currentlyAt = currentlyAt,
)

/**
 * The when has no else branch, so adding a constant to either enum breaks compilation until a
 * branch is added here and in the reverse mapper.
 */
internal fun CurrencyUnitDto.toCurrencyUnit() = when (this) {
    CurrencyUnitDto.SUPER_UNIT -> CurrencyUnit.SUPER_UNIT
    CurrencyUnitDto.SUB_UNIT -> CurrencyUnit.SUB_UNIT
}

internal fun CurrencyUnit.toCurrencyUnitDto() = when (this) {
    CurrencyUnit.SUPER_UNIT -> CurrencyUnitDto.SUPER_UNIT
    CurrencyUnit.SUB_UNIT -> CurrencyUnitDto.SUB_UNIT
}

/**
 * Like the currency-unit mappers, this is exhaustive with no default, so a new contract type must
 * be mapped in both directions.
 */
internal fun ElectricityContractTypeDto.toElectricityContractType() = when (this) {
    ElectricityContractTypeDto.SPOT_PRICE -> ElectricityContractType.SPOT_PRICE
    ElectricityContractTypeDto.FIXED_PRICE -> ElectricityContractType.FIXED_PRICE
}

internal fun ElectricityContractType.toElectricityContractTypeDto() = when (this) {
    ElectricityContractType.SPOT_PRICE -> ElectricityContractTypeDto.SPOT_PRICE
    ElectricityContractType.FIXED_PRICE -> ElectricityContractTypeDto.FIXED_PRICE
}

internal fun CurrencyDto.toCurrency() = Currency2(
    currencyCode = currencyCode,
    currencyUnit = currencyUnit.toCurrencyUnit(),
    currencyUnitDisplayName = currencyUnitDisplayName,
)

/**
 * Each price slot is copied by position as start time, end time and value, and keeps its order in
 * the DTO list.
 */
internal fun SpotPricesData.toSpotPrices(): SpotPrices2 {
    val dto = spotPrices
    return SpotPrices2(
        costPerKwh = dto.costPerKwh.map { CostPerKwh(it.startTime, it.endTime, it.value) },
        deliveryArea = dto.deliveryArea,
        currency = dto.currency.toCurrency(),
    )
}

/**
 * The record id comes from the page offset plus the session's position within the page. For
 * example, with offset 20 the third session gets index 22 and id "22". That keeps ids unique
 * across pages only if offsets do not overlap. Every record on the page receives the same summary.
 */
internal fun ChargingHistorySessionsData.toChargingSessionRecords(): List<SessionWithHistorySummary> {
    return this.chargingHistorySessions.chargingHistorySessions.mapIndexed { index, session ->
        session.toChargingSessionRecord(this.chargingHistorySessions.offset + index, this.chargingHistorySummary)
    }
}

/**
 * Missing session savings leave both the value and the currency code null; only the code is kept,
 * not the full currency. In the summary, the average price is wrapped with
 * AggregationType.AVERAGE, and missing summary values stay null.
 */
internal fun ChargingHistorySession.toChargingSessionRecord(index: Int, chargingHistorySummary: ChargingHistorySummary): SessionWithHistorySummary {
    return SessionWithHistorySummary(
        index.toString(),
        this.amountChargedInKWh,
        this.date,
        this.savings?.value,
        this.savings?.currency?.currencyCode,
        this.offPeakInPercent,
        chargingHistorySummary.amountChargedInKWh,
        chargingHistorySummary.averagePricePerKWh?.let { AggregatedCost(Cost(currency = it.currency.toCurrency(), value = it.value), AggregationType.AVERAGE) },
        chargingHistorySummary.offPeakInPercent,
        chargingHistorySummary.savings?.let { Cost(it.currency.toCurrency(), it.value) },
    )
}

/**
 * Returns null when the set response carries no settings; otherwise it copies the same fields as
 * toTormeVikSettings.
 */
internal fun SetTormeVikData.toTormeVikSettingsFromSet(): TormeVikSetting? {
    return setTormeVik.tormeVikSettings?.let {
        TormeVikSetting(
            activated = it.activated,
            chargingLocation = it.chargingLocation.toChargingLocation(),
            timeToBeReady = it.timeToBeReady,
            minimumSoCInPercent = it.minimumSoCInPercent,
            vin = it.vin,
        )
    }
}

/**
 * The override is read without a null check, unlike the nullable result of toSetTormeVikOverride.
 */
internal fun GetTormeVikOverrideData.toGetTormeVikOverride(): TormeVikOverride = this.tormeVikOverride.`override`.let {
    TormeVikOverride(
        vin = it.vin,
        isOverridden = it.isOverridden,
    )
}

internal fun TormeVikSettingDto.toTormeVikSettings(): TormeVikSetting =
    TormeVikSetting(
        activated = this.activated,
        chargingLocation = this.chargingLocation.toChargingLocation(),
        timeToBeReady = this.timeToBeReady,
        minimumSoCInPercent = this.minimumSoCInPercent,
        vin = this.vin,
    )

/**
 * Null when the response holds no settings; the field copying matches toTormeVikSettings.
 */
internal fun SetTormeVikSettingsData.toTormeVikSettingsFromSettings(): TormeVikSetting? {
    return setTormeVikSettings.tormeVikSettings?.let {
        TormeVikSetting(
            activated = it.activated,
            chargingLocation = it.chargingLocation.toChargingLocation(),
            timeToBeReady = it.timeToBeReady,
            minimumSoCInPercent = it.minimumSoCInPercent,
            vin = it.vin,
        )
    }
}

/**
 * Null when the response holds no override, so callers must handle a missing result.
 */
internal fun SetTormeVikOverrideData.toSetTormeVikOverride(): TormeVikOverride? {
    return setTormeVikOverride.tormeVikOverride?.let {
        TormeVikOverride(
            vin = it.vin,
            isOverridden = it.isOverridden,
        )
    }
}

/**
 * Maps each settings DTO in order through toTormeVikSettings, so an empty list gives an empty
 * result.
 */
internal fun TormeVikSettingsData.toTormeVikSettingsList(): List<TormeVikSetting> = this.tormeVikSettings.tormeVikSettings.map { it.toTormeVikSettings() }
