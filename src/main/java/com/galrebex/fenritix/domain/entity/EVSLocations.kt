/*
 * Holds a result of charging locations plus aggregates, and classifies locations and their evses
 * by status and connector type. Regional connector-standard lists are fixed, and their fast and
 * PHEV subsets are built once at initialization by case-insensitive substring filters. Every
 * extension getter recomputes by filtering `evses` on each access, and each count is the size of
 * the matching filtered list. The sort helper orders locations and pins the selected one to the
 * front.
 */
package com.galrebex.fenritix.domain.entity

data class EVSLocations(val locations: List<EVSLocation>? = null, val aggregates: List<Aggregate>? = null)

val supportedConnectorStandards = listOf(
    "IEC_62196_T2",
    "IEC_62196_T2_COMBO",
    "Combo",
)

/**
 * Keeps names containing "combo" in any case, giving IEC_62196_T2_COMBO and Combo.
 */
val supportedFastConnectorStandards =
    supportedConnectorStandards.filter { it.lowercase().contains("combo") }

val supportedConnectorStandardsUS = listOf(
    "IEC_62196_T1",
    "IEC_62196_T1_COMBO",
    "Combo",
    "IEC_62196_T2_COMBO",
    "TESLA_S"
)

val supportedConnectorStandardsAO =
    listOf("Type1", "IEC_62196_T1", "IEC_62196_T1_COMBO", "Combo")

// HK regional connector support.
val supportedConnectorStandardsHK =
    listOf("IEC_62196_T2", "IEC_62196_T2_COMBO")

val supportedFastConnectorStandardsUS =
    supportedConnectorStandardsUS.filter { it.lowercase().contains("combo") }

/**
 * Dropping combo and Tesla entries leaves only IEC_62196_T1.
 */
val supportedPHEVConnectorStandardsUS =
    supportedConnectorStandardsUS.filter { !it.lowercase().contains("combo") && !it.lowercase().contains("tesla") }

val supportedFastConnectorStandardsAO =
    supportedConnectorStandardsAO.filter { it.lowercase().contains("combo") }

/**
 * Yields Type1 and IEC_62196_T1.
 */
val supportedPHEVConnectorStandardsAO =
    supportedConnectorStandardsAO.filter { !it.lowercase().contains("combo") }

/**
 * The HK fast list is IEC_62196_T2_COMBO and the HK PHEV list is IEC_62196_T2.
 */
val supportedFastConnectorStandardsHK =
    supportedConnectorStandardsHK.filter { it.lowercase().contains("combo") }

val supportedPHEVConnectorStandardsHK =
    supportedConnectorStandardsHK.filter { !it.lowercase().contains("combo") }

/**
 * Yields only TESLA_S.
 */
val supportedConnectorStandardsTesla =
    supportedConnectorStandardsUS.filter { it.lowercase().contains("tesla") }

// Sorts by available chargers (descending), then by the first number in the name, then by name;
// the selected station, if present, is placed first.
fun EVSLocations.sortLocationsByName(selectedStationCoordinates: Coordinates): List<EVSLocation> {
    // The match uses coordinate equality, and only the first location with these coordinates is
    // pulled out, because `minus` removes just one occurrence.
    val selectedLocation = locations?.firstOrNull { it.coordinates == selectedStationCoordinates }
    val list = if (selectedLocation != null && locations != null) {
        locations.minus(selectedLocation)
    } else {
        locations
    }
    return list
        ?.sortedWith(
            compareByDescending<EVSLocation> { it.chargersAvailableCount }
                .thenBy { """\d+""".toRegex().find(it.name)?.value?.toInt() }
                .thenBy { it.name }
        )
        ?.toMutableList()
        ?.apply {
            // The selected location always ends up at index 0. When `locations` is null, the
            // result is an empty list.
            selectedLocation?.let {
                if (size > 0) add(0, it)
                else add(it)
            }
        }
        ?: emptyList()
}

val EVSLocation.chargersAvailable
    get() = this.evses.filter { ChargerStatus.parseValue(it.status) == ChargerStatus.AVAILABLE }
val EVSLocation.chargersAvailableCount
    get() = this.chargersAvailable.count()

val EVSLocation.chargersCount
    get() = this.evses.count()

val EVSLocation.chargersFullyOccupiedCount
    get() = this.chargersInUseCount + this.chargersInFaultyCount

val EVSLocation.chargersInFaulty
    get() = this.evses.filter { ChargerStatus.parseValue(it.status).isFaulty() }

val EVSLocation.chargersInFaultyCount
    get() = this.chargersInFaulty.count()

/**
 * Compares the raw status to "UNKNOWN" exactly, without `parseValue`, so other spellings are not
 * counted.
 */
val EVSLocation.chargersInUnknown: List<Evs>
    get() = this.evses.filter { it.status == "UNKNOWN" }

val EVSLocation.chargersInUse
    get() = this.evses.filter { ChargerStatus.parseValue(it.status).isInUse() }

val EVSLocation.chargersInUseCount
    get() = this.chargersInUse.count()

val EVSLocation.chargersUnknownCount
    get() = this.chargersInUnknown.count()

val EVSLocation.fastAvailableChargers
    get() = this.fastChargers.filter { ChargerStatus.parseValue(it.status) == ChargerStatus.AVAILABLE }

val EVSLocation.fastAvailableChargersCount
    get() = this.fastAvailableChargers.count()

/**
 * An evs with both fast and non-fast connectors is also in `slowChargers`, so fast plus slow
 * counts can exceed `chargersCount`. An evs with no connectors is in neither.
 */
val EVSLocation.fastChargers
    get() = this.evses.filter { evs ->
        evs.connectors.any { connector ->
            connector.isFastCharger
        }
    }

val EVSLocation.fastChargersCount
    get() = this.fastChargers.count()

/**
 * Throws if no charger is available or the first available one has no connectors.
 */
val EVSLocation.firstAvailableConnector
    get() = this.chargersAvailable.first().connectors.first()

val EVSLocation.hasACConnectors
    get() = this.evses.any { it.hasACConnectors }

val EVSLocation.hasDCConnectors
    get() = this.evses.any { it.hasDCConnectors }

/**
 * `all` on empty lists is true, so a location with no evses, or whose evses have no connectors,
 * counts as Tesla-only.
 */
val EVSLocation.hasOnlyTeslaConnectors: Boolean
    get() = this.evses.all { it.hasTeslaConnectors }

/**
 * Matches standards case-sensitively against the US list.
 */
val EVSLocation.hasUSStandardConnectors: Boolean
    get() = this.evses.any { evs -> evs.connectors.any { connector -> supportedConnectorStandardsUS.contains(connector.standard) } }

val EVSLocation.slowAvailableChargers: List<Evs>
    get() = this.slowChargers.filter { ChargerStatus.parseValue(it.status) == ChargerStatus.AVAILABLE }

val EVSLocation.slowAvailableChargersCount
    get() = this.slowAvailableChargers.count()

val EVSLocation.slowChargers
    get() = this.evses.filter { evs ->
        evs.connectors.any { connector ->
            connector.isFastCharger.not()
        }
    }

val EVSLocation.slowChargersCount
    get() = this.slowChargers.count()

/**
 * Matches "AC" as a case-insensitive substring anywhere in `powerType`.
 */
val Connector.isACPower: Boolean
    get() = this.powerType.contains("AC", true)

val Connector.isDCPower: Boolean
    get() = this.powerType.contains("DC", true)

val Evs.hasTeslaConnectors: Boolean
    get() = this.connectors.all { it.isTeslaConnector }

/**
 * Checks if the EVS Location is a Magic Dock station
 */
val EVSLocation.isMagicDockStation: Boolean
    get() = this.evses.any { evs ->
        evs.connectors.any { it.standard.equals("TESLA_S", ignoreCase = true) } &&
                evs.connectors.any { it.standard.equals("IEC_62196_T1_COMBO", ignoreCase = true) }
    }

val Evs.hasACConnectors: Boolean
    get() = this.connectors.any { it.isACPower }

val Evs.hasDCConnectors: Boolean
    get() = this.connectors.any { it.isDCPower }
