/*
 * Three error kinds that ErrorData parcels by enum name and restores with valueOf.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement

enum class ErrorType {
    MODEL_NOT_SUPPORTED,
    NOT_A_VOLVO,
    FEATURE_FLAG_OFF
}
