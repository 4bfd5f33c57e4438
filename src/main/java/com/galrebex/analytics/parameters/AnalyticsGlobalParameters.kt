package com.galrebex.analytics.parameters

/**
 * Global parameters that can be added to analytics events.
 * Modified during runtime and can be added to each event.
 */
enum class AnalyticsGlobalParameters(val parameterName: String) {
    /**
     * Each entry's string form is parameterName, and all values are plain strings, including
     * CAR_MODEL_YEAR.
     */
    COUNTRY_CODE("country_code"),
    CAR_MODEL("car_model"),
    CAR_MODEL_YEAR("car_model_year"),
    DEVICE_LANGUAGE("device_language"),
    REMOTE_CONTROL_TYPE("remote_control_type"),
    VEHICLE_TYPE("vehicle_type"),
    CONNECTED_EXPERIENCE("connected_experience"),
    CONSUMER_SOFTWARE_VERSION("consumer_software_version"),
    CAR_PLATFORM("car_platform"),
    CHARGING_STATUS("charging_status")
}
