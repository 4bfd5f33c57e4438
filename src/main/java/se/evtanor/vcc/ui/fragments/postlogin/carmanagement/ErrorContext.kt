/*
 * Two contexts that ErrorData pairs with an ErrorType and parcels by name.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement

enum class ErrorContext {
    ADD_CAR_ERROR,
    SHOW_CAR_ERROR
}
