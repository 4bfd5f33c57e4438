/*
 * Wraps an OTA installation status. The enum maps raw integers 0 to 2 to states and renders them
 * as short strings.
 */
package com.galrebex.vocmosdk.api.entities

data class OTAInstallationStatusMessage(val otaInstallationStatus: OTAInstallationStatus) {

    enum class OTAInstallationStatus(val rawValue: Int) {
        OTA_INSTALLATION_UNKNOWN(0),
        OTA_INSTALLATION_COMPLETED(1),
        OTA_INSTALLATION_STARTED(2);

        /**
         * Gives installationCompleted or installationStarted, and unknown for
         * OTA_INSTALLATION_UNKNOWN.
         */
        override fun toString(): String {
            return if (this == OTA_INSTALLATION_COMPLETED) {
                "installationCompleted"
            } else if (this == OTA_INSTALLATION_STARTED) {
                "installationStarted"
            }else{
                "unknown"
            }
        }

        companion object {
            /**
             * Calling first throws NoSuchElementException for any raw value other than 0, 1 or 2,
             * for example invoke(3).
             */
            operator fun invoke(rawValue: Int) = values().first { it.rawValue == rawValue }
        }
    }
}
