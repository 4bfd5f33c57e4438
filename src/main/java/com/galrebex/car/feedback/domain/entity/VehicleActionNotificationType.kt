package com.galrebex.car.feedback.domain.entity

/**
 * Represents the specific type of notification to be displayed for a vehicle action.
 */
enum class VehicleActionNotificationType {
    /**
     * These are informational notices, kept apart from the failure reasons in
     * VehicleActionFailureType.
     */
    NoNeedToStartClimateNotification,
    PrivacySettingsInfoNotification
}
