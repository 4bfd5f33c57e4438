/*
 * Enumerates the car push kinds the app distinguishes, grouped into update and security, charging,
 * climate, SoldeRo and subscription entries. Serialization goes through CarPushTypeSerializer
 * rather than the default enum serializer, so the mapping from wire values to entries lives there.
 */
package com.galrebex.pushhandling.model

import kotlinx.serialization.Serializable
import serialization.CarPushTypeSerializer

/**
 * Suppresses the enum naming check, since the entries use PascalCase names rather than upper case.
 */
@Suppress("EnumEntryName")
@Serializable(with = CarPushTypeSerializer::class)
enum class CarPushType {
    OTADownloadCompleted,
    OTAInstallationCompleted,
    OTAInstallationFailed,
    OTAInstallationFailedRequestNotAllowed,
    OTAInstallationFailedConfigurationMismatch,
    OTAInstallationFailedCritical,
    OTAInstallationStarted,
    OTAInstallationDeferred,
    OTAInstallationUnknown,
    CarLeftUnlockedUpdate,
    TheftNotification,

    ChargingInterrupted,
    ChargingReminder,
    ChargingDone,

    ClimateWarning,
    ClimateTerminated,
    ClimateTerminatedLowFuel,
    ClimateTerminatedServiceNeeded,
    ClimateTerminatedNotConnectedToPower,
    ClimateTerminatedNoStartNeeded,
    ClimateTerminatedErrorTryLater,

    SoldeRoTerminatedExceededMaxAttempt,
    SoldeRoTerminatedCarUnlocked,
    SoldeRoTerminatedKeyInCar,
    SoldeRoTerminatedDoorOpen,
    SoldeRoTerminatedHoodOpen,
    SoldeRoTerminatedIncorrectGear,
    SoldeRoTerminatedPersonInCar,
    SoldeRoTerminatedLowFuel,
    SoldeRoTerminatedLowBattery,
    SoldeRoTerminatedServiceRequired,
    SoldeRoTerminatedEngineCoolantFault,
    SoldeRoTerminatedErrorOther,

    VocSubscriptionExpirationNotification,

    /**
     * Fallback entry; whether unrecognised values map here is decided by CarPushTypeSerializer.
     */
    Unknown,
}
