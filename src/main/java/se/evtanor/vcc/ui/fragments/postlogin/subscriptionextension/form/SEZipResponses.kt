/*
 * Enumerates outcomes of a zip and street address lookup, including geocode retrieval failure.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.form

enum class SEZipResponses {
    SUCCESSFUL,
    UNABLE_TO_RETRIEVE_GEOCODE,
    ZIP_CODE_NOT_FOUND,
    STREET_ADDRESS_NOT_FOUND,
    ZIP_AND_STREET_ADDRESS_NOT_FOUND
}
