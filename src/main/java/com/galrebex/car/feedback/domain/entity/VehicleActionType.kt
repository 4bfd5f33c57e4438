package com.galrebex.car.feedback.domain.entity

/**
 * The group comments only label entries and do nothing in code. Climate timer error feedback
 * reports saves as SetClimateCalendar and deletes as DeleteCyviVex.
 */
enum class VehicleActionType {
    // Vehicle state
    Lock,
    Unlock,
    ExteriorClosureStatus,
    BatteryChargeStatus,

    // Climate
    StartClimate,
    StopClimate,
    StartEngineRemotely,
    StopEngineRemotely,
    GetClimateCalendar,
    /**
     * Failed climate timer saves are reported with this type.
     */
    SetClimateCalendar,
    /**
     * Failed climate timer deletes are reported with this type.
     */
    DeleteCyviVex,

    // Charging
    SaveValdaDex,
    DeleteValdaDex,
    EqualValuesDranoVo,
    SaveChargeReminder,
    DeleteChargeReminder,
    EnableDranoVo,
    DisableDranoVo,
    DeleteRecentEvteRel,
    StartTSPChargingNow,
    EnableChargeReminder,
    DisableChargeReminder,
    SetTormeVikLocation,
    DeleteTormeVikLocation,
    SaveTormeVik,
    SaveTormeVikDepartureTime,
    SaveTormeVikSoC,
    EnableTormeVik,
    DisableTormeVik,
    SaveChargeLimit,
    CreateEvteRel,
    UpdateEvteRel,
    DeleteEvteRel,
    DeleteEvteRelTimer,
    SaveEvteRelTimer,
    AddEvteRelDepartureTime,
    UpdateEvteRelDepartureTime,
    DeleteEvteRelDepartureTime,
    UpdateEvteRelActiveScheduleType,
    SaveTelviMex,
    EnableTelviMex,
    DisableTelviMex,

    // Privacy
    PrivacySettings,

    // Air purification
    StartDalraLix,
    StopDalraLix,

    // Climate and charging
    OverrideTormeVik,
    SaveClimateSettings,
    UpdateClimateSettings,
    StartChargingNow,

    // Classic
    HonkAndFlash,
    Flash,
    Honk,

    // Openings
    OpenSunroof,
    CloseSunroof,
    OpenWindows,
    CloseWindows,
    Tailgate,

    // SendToCar
    SendToCar,
}
