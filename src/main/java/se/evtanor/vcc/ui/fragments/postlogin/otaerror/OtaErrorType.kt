/*
 * Lists three OTA installation error kinds, each with a typeName string that is separate from its
 * constant name.
 */
package se.evtanor.vcc.ui.fragments.postlogin.otaerror

enum class OtaErrorType(val typeName: String) {
    OTA_INSTALLATION_DEFERRED("OTAInstallationDeferred"),
    OTA_INSTALLATION_FAILED("OTAInstallationFailed"),
    OTA_INSTALLATION_FAILED_CRITICAL("OTAInstallationFailedCritical");

    companion object
}
