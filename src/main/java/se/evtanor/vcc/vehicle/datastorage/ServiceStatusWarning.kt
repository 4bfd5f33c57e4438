/*
 * Service warning levels from NORMAL through TIME_EXCEEDED, plus UNSUPPORTED and UNKNOWN.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class ServiceStatusWarning  {

    UNSUPPORTED,
    UNKNOWN,
    NORMAL,
    ALMOST_TIME_FOR_SERVICE,
    TIME_FOR_SERVICE,
    TIME_EXCEEDED,

    ;

    companion object
}
