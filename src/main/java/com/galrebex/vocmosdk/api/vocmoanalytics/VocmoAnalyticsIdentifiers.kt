/*
 * Pairs each identifier constant with a fixed raw string. The companion's invoke operator turns a
 * string back into a constant, so callers write VocmoAnalyticsIdentifiers(raw) and get null for an
 * unknown string.
 */
package com.galrebex.vocmosdk.api.vocmoanalytics

enum class VocmoAnalyticsIdentifiers(val rawValue: String) {
    LOCATION("Location"),
    BATTERY_CHARGE_STATUS("BatteryChargeStatus"),
    GET_BATTERY_CHARGE_TIMER("GetValdaDex"),
    SET_BATTERY_CHARGE_TIMER("SetValdaDex"),
    GET_BATTERY_CHARGE_AMPERAGE_LIMIT("GetBatteryChargeTorraVik"),
    SET_BATTERY_CHARGE_AMPERAGE_LIMIT("SetBatteryChargeTorraVik"),
    SOLVEZA_START_STOP("SolvezaStartStop"),
    SOLVEZA_STATUS("SolvezaStatus"),
    SOLVEZA_GET_TIMER_LIST("SolvezaGetTimerList"),
    SOLVEZA_SET_TIMER_LIST("SolvezaSetTimerList"),
    GET_DASHBOARD("Dashboard"),
    ENGINE_REMOTE_START_STOP("SoldeRoStop"),
    ENGINE_REMOTE_STATUS("EngineRemoteStatus"),
    LOCK_VEHICLE("LockVehicle"),
    UNLOCK_VEHICLE("UnlockVehicle"),
    UNLOCK_TRUNK("UnlockTrunk"),
    UNLOCK_PRIVATE_COMPARTMENT("UnlockPrivateCompartment"),
    CLOSURE_STATUS("ClosureStatus"),
    GET_PAIRED_DEVICES("GetPairedDevices"),
    REMOVE_PAIRED_DEVICES("RemovePairedDevices"),
    UNPAIR("Unpair"),
    END_OWNERSHIP("EndOwnership"),
    PRE_CLEANING_START_STOP("PreCleaningStartStop"),
    PRE_CLEANING_STATUS("PreCleaningStatus"),
    CAR_ACCESS_STATE("CarAccessState"),
    DATA_SHARING("DataSharing"),
    /**
     * Raw value spells "and" in lowercase, so looking up "HonkAndFlash" returns null.
     */
    HONK_AND_FLASH_REQUEST("HonkandFlash"),
    PASSIVE_KEY("PassiveKey"),
    OTA_INSTALLATION("OTAInstallationStatus");

        companion object {
            operator fun invoke(rawValue: String): VocmoAnalyticsIdentifiers? {
                // Scans constants in declaration order and returns the first exact, case-sensitive
                // match; all raw values here are distinct, so "Dashboard" yields only
                // GET_DASHBOARD.
                for (identifier in values()) {
                    if (identifier.rawValue == rawValue) {
                        return identifier
                    }
                }
                // Constant names such as "GET_DASHBOARD" also end here, because only raw values
                // are compared.
                return null
            }
        }
}
