/*
 * Three outcomes of checking a VIN's format: invalid, partial or valid.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain

enum class VinFormatValidation {
    INVALID,
    PARTIAL,
    VALID
}
