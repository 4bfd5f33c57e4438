package com.galrebex.analytics.parameters

/**
 * Additional parameters that can be added to analytics events.
 */
enum class AnalyticsAdditionalParameter(val analyticsKey: String) {
    /**
     * Only analyticsKey is the emitted string, so renaming an entry leaves its key unchanged.
     */
    ClientName("client_name"),
    ClientEnvironment("client_environment"),
    ClientVersion("client_version"),
    DeviceId("device_id"),
    DeviceBrand("device_brand"),
    DeviceModel("device_model"),
    OsVersion("os_version"),
    OsName("os_name"),
    VIN("vin"),
    VolvoId("volvo_id"),
    ;
}
