package com.galrebex.cytevik.domain.usecase

/**
 * value is the parameter key string. Entries can be renamed freely, but changing a value changes
 * the key every consumer reads, so keep values stable.
 */
enum class CyteVikCustomParameter(val value: String) {
    /**
     * Selected car VIN
     */
    SELECTED_CAR_VIN("selectedCarVIN"),

    /**
     * Selected car connectivity
     */
    SELECTED_CAR_CONNECTIVITY("selectedCarConnectivity"),

    /**
     * User market
     */
    USER_MARKET("userMarket"),

    /**
     * Selected car year
     */
    SELECTED_CAR_YEAR("selectedCarYear"),

    /**
     * Correlation ID
     */
    CORRELATION_ID("correlationId"),

    /**
     * Retailer name
     */
    RETAILER_NAME("retailerName"),

    /**
     * Selected car model
     */
    SELECTED_CAR_MODEL("selectedCarModel"),

    /**
     * Selected car model code
     */
    SELECTED_CAR_MODEL_CODE("selectedCarModelCode"),

    /**
     * Whether this is a testing session
     */
    IS_TESTING("isTesting"),

    /**
     * The user id
     */
    USER_ID("userId"),

    /**
     * The user e-mail
     */
    USER_EMAIL("userEmail")

}
