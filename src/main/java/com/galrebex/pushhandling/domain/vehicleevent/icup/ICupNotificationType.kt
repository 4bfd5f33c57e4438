/*
 * Maps the raw type strings of iCup vehicle-event pushes to enum constants and back. getRawTypes
 * lists every raw string in declaration order. fromRawType resolves an incoming string to a
 * constant by exact match.
 */
package com.galrebex.pushhandling.domain.vehicleevent.icup

enum class ICupNotificationType(val rawType: String) {
    CAR_LEFT_UNLOCKED_UPDATE("CarLeftUnlockedUpdate"),
    CHARGING_INTERRUPTED("ChargingInterrupted"),
    CLIMATE_TERMINATED("ClimateTerminated"),
    CLIMATE_WARNING("ClimateWarning"),
    OTA_DOWNLOAD_COMPLETED("OTADownloadCompleted"),
    OTA_INSTALLATION_COMPLETED("OTAInstallationCompleted"),
    OTA_INSTALLATION_FAILED("OTAInstallationFailed"),
    OTA_INSTALLATION_FAILED_CONFIGURATION_MISMATCH("OTAInstallationFailedConfigurationMismatch"),
    OTA_INSTALLATION_FAILED_CRITICAL("OTAInstallationFailedCritical"),
    OTA_INSTALLATION_FAILED_REQUEST_NOT_ALLOWED("OTAInstallationFailedRequestNotAllowed"),
    OTA_INSTALLATION_DEFERRED("OTAInstallationDeferred"),
    OTA_INSTALLATION_STARTED("OTAInstallationStarted");

    companion object {
        fun getRawTypes(): List<String> {
            return entries.map { it.rawType }
        }

        /**
         * Matching is exact and case-sensitive. A null or unmatched input gives null, so
         * "otadownloadcompleted" in lower case gives null rather than OTA_DOWNLOAD_COMPLETED.
         */
        fun fromRawType(notificationType: String?): ICupNotificationType? {
            return entries.firstOrNull { it.rawType == notificationType }
        }
    }
}
