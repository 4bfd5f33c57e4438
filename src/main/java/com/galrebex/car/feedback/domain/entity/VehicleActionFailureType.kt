/*
 * Enumerates the reasons a vehicle action can fail, grouped by feature in comments that have no
 * effect on the code. The timer error mapping produces four of these values:
 * TemporarilyNotAvailableError, DataSharingError, TimeNotSyncedError and UnknownError.
 */
package com.galrebex.car.feedback.domain.entity

enum class VehicleActionFailureType {
    // GENERAL
    InternalError,
    ProvisioningError,
    DataSharingError,
    UnknownError,
    /**
     * A busy car during a timer save maps to TemporarilyNotAvailableError, not to this value.
     */
    BusyError,
    WrongUsageModeError,
    TimeNotSyncedError,
    PersistencyError,

    // LOCKING
    DoorsOpenLockError,
    CarInUseLockError,
    CarInUseUnlockError,

    // CLIMATE
    ClimateBatteryLowError,
    NoMainsConnectionError,
    ServiceRequiredError,
    ChargeLevelLowError,
    TemporarilyNotAvailableError,
    DoorsOpen,
    KeyInCar,
    IncorrectGear,
    UserInCar,
    LowFuel,
    LowBattery,
    LowBatteryAndFuel,
    LowCoolant,
    EngineOutOfOrder,
    MaxStartFromApp,
    HoodOpen,
    PedalPressed,
    UnknownOther,

    CarUnlocked,

    // Charging
    ShutdownDueToPlugChange,
    ShutdownDueToHVBatteryCooling,
    ChargingCablePluggedIn,
    ChargeLimitCouldNotBeSet,
    EvteRelCouldNotBeCreated,
    ClassicInvocationError,

    // Classic
    HonkAndFlashError,
    FlashError,
    HonkError,

    //SendToCar
    SendToCarError
}
