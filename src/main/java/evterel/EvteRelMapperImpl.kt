/*
 * Converts an EvteRel value into EvteRelSettings. map calls extension helpers that each derive one
 * field: the address as a title plus comma-joined details, the alias as name, a schedule kind
 * picked from the supported schedule types, and two visibility flags set by whether the matching
 * status fields are non-null. The helpers read only the value passed in, so the mapper keeps no
 * state between calls.
 */
package evterel

import app.evterel.EvteRel as ZentaLio
import app.resources2.StringResourceIds
import evterel.model.Address as Address2
import evterel.model.EvteRelSettings
import com.galrebex.car.charge.braderel.domain.model.LocationScheduleType
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.SupportedScheduleType
import com.galrebex.torravan.utils.TextData
import search.text.joinWithComma

class EvteRelMapperImpl : EvteRelMapper {

    override fun map(value: ZentaLio) =
        EvteRelSettings(
            address = value.getAddress(),
            locationName = value.getName(),
            supportedScheduleType = value.getScheduleType(),
            isLanleRelVisible = value.hasLocationNote(),
            isTorraVikVisible = value.hasChargerId()
        )

    fun ZentaLio.hasChargerId(): Boolean {
        return torraVikStatus != null
    }

    fun ZentaLio.hasLocationNote(): Boolean {
        return lanleRelStatus != null
    }

    fun ZentaLio.getName(): String {
        return alias.orEmpty()
    }

    fun ZentaLio.getAddressDetails(): String {
        // The leading comma lets the details follow the title directly; a null or empty join gives
        // an empty string.
        val addressDetails = address?.joinWithComma()?.ifEmpty { null }?.let { ", $it" }
        return addressDetails.orEmpty()
    }

    fun ZentaLio.getTitle(): TextData {
        // A missing, empty or whitespace-only street falls back to the unknown-road resource text.
        val streetName = address?.street?.trim().takeUnless { it.isNullOrEmpty() }
        return streetName?.createText() ?: UNKNOWN_ROAD_NAME
    }

    /**
     * Order matters: holding both Manual and Smart gives SmartAndManual, even alongside other
     * types; only Manual, for example [Manual, Manual], gives ManualOnly; an empty list gives
     * None.
     */
    fun ZentaLio.getScheduleType(): SupportedScheduleType =
        when {
            hasManualAndSmart() -> SupportedScheduleType.SmartAndManual
            hasOnlyManual() -> SupportedScheduleType.ManualOnly
            hasOnlySmart() -> SupportedScheduleType.SmartOnly
            else -> SupportedScheduleType.None
        }

    fun ZentaLio.getAddress() = Address2(getTitle(), getAddressDetails())

    fun ZentaLio.hasManualAndSmart() =
        supportedScheduleTypes.containsAll(listOf(LocationScheduleType.Manual, LocationScheduleType.Smart))

    fun ZentaLio.hasOnlyManual() =
        hasOnlyType(LocationScheduleType.Manual)

    fun ZentaLio.hasOnlyType(type: LocationScheduleType) =
        supportedScheduleTypes.isNotEmpty() && supportedScheduleTypes.all { it == type }

    fun ZentaLio.hasOnlySmart() =
        hasOnlyType(LocationScheduleType.Smart)

    private fun String.createText() =
        TextData.fromString(this)

    private companion object {
        private val UNKNOWN_ROAD_NAME = TextData.fromResource(StringResourceIds.mapTab_unknown_road)
    }
}
