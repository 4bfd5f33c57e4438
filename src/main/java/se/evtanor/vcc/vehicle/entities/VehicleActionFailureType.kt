/*
 * Enumerates failure reasons for a vehicle action. These range from system errors such as
 * provisioning, data sharing, persistency or time sync to car states such as open doors, wrong
 * gear, low fuel or an unlocked car. UnknownError and UnknownOther are generic values.
 */
package se.evtanor.vcc.vehicle.entities

enum class VehicleActionFailureType {
    InternalError,
    ProvisioningError,
    DataSharingError,
    UnknownError,
    BusyError,
    WrongUsageModeError,
    TimeNotSyncedError,
    PersistencyError,
    BatteryLowError,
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
    LowCoolant,
    EngineOutOfOrder,
    MaxStartFromApp,
    HoodOpen,
    PedalPressed,
    UnknownOther,
    CarUnlocked
}
