package com.galrebex.car.maintenance.data.model

/**
 * Service warning status data point.
 */
enum class DataServiceWarning {
    // The default warning state.
    SERVICE_WARNING_UNSPECIFIED,
    // No service warning.
    SERVICE_WARNING_NO_WARNING,
    // There is a problem regarding service status, but it is undefined what the
    // actual warning is.
    SERVICE_WARNING_UNKNOWN_WARNING,
    /**
     * Service is almost due, given per trigger: regular maintenance, engine hours or distance
     * driven.
     */
    SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE,
    SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE,
    SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE,
    /**
     * Service is due now, for the same three triggers.
     */
    SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE,
    SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE,
    SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE,
    /**
     * Service is overdue, for the same three triggers.
     */
    SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE,
    SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE,
    SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE
}
