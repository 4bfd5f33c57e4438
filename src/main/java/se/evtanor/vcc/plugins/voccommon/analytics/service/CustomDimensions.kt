package se.evtanor.vcc.plugins.voccommon.analytics.service

/**
 * The possible Custom Dimensions for Analytics.
 *
 * @param key The identifier for transformation
 * @param index The custom dimension index
 */
enum class CustomDimensions(val key: String, val index: Int) {
    /**
     * Keys must stay unique for lookup. SUPPORT_ARTICLE_ID and ENGAGEMENT_GUIDE_ID share index 5,
     * so both fill the same dimension slot.
     */
    SUPPORT_SEARCH_TERM("supportSearchVoC", 6),
    SUPPORT_ARTICLE_ID("supportArticleId", 5),
    IS_CARE_BY_VOLVO("sessionSaleType", 7),
    VEHICLE_TYPE("vehicleType", 9),
    ENGAGEMENT_GUIDE_ID("articleID", 5),
    UX_VERSION("uxVersion", 3),
    TELEMATICS_TYPE("telematicsType", 4),
    CAR_PLATFORM("carPlatform", 12),
    CHARGING_STATUS("chargingStatus", 2),
    VEHICLE_CONNECTION_TYPE("connectionType", 14),
    CAR_MODEL_NAME("carModelName", 15),
    CAR_MODEL_YEAR("carModelYear", 16),
    RESPONSE_TIME("responseTime", 10)
}
