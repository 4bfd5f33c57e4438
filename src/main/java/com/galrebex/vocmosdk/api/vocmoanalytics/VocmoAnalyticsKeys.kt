/*
 * Internal key names with the same case-sensitive reverse lookup as the identifiers, returning
 * null when no raw value matches.
 */
package com.galrebex.vocmosdk.api.vocmoanalytics

internal enum class VocmoAnalyticsKeys(val rawValue: String) {
    CHANNEL_TYPE("channelType"),
    CAR_PLATFORM("carPlatform"),
    VEHICLE_TYPE("vehicleType"),
    VEHICLE_TYPE_NAME("carModelName"),
    CAR_MODEL_YEAR("carModelYear"),
    /**
     * Raw value is two double-quote characters, so invoke("") returns null.
     */
    EMPTY_STRING("\"\""),
    RESPONSE_TIME("responseTime");


    companion object {
        operator fun invoke(rawValue: String): VocmoAnalyticsKeys? {
            for (key in values()) {
                if (key.rawValue == rawValue) {
                    return key
                }
            }
            return null
        }
    }

}
