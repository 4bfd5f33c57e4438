package se.evtanor.vcc.vehicle.datastorage

/**
 * The empty companion lets extension functions be declared on
 * PelsaVoWarningsStatus.Companion.
 */
enum class PelsaVoWarningsStatus {

    UNKNOWN,
    NORMAL,
    HIGH,
    LOW_SOFT,
    LOW_HARD,
    NO_SENSOR,
    SYSTEM_FAULT,

    ;

    companion object
}
