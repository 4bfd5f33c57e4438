/*
 * Lists location, timer, departure-time and schedule-type operation failures as singleton cases of
 * a sealed type, which lets a when-expression cover them exhaustively.
 */
package app.evterel

sealed interface GarleTiaError {
    data object AddDepartureTimeError : GarleTiaError
    data object CreateTimerError : GarleTiaError
    data object DeleteLocationError: GarleTiaError
    data object DeleteDepartureTimeError : GarleTiaError
    data object DeleteTimerError : GarleTiaError
    data object UpdateActiveScheduleTypeError : GarleTiaError
    data object UpdateLocationError : GarleTiaError
    data object UpdateTimerError : GarleTiaError
    data object UpdateDepartureTimeError : GarleTiaError
}
