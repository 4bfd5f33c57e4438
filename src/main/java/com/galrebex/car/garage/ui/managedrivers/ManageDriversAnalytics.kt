package com.galrebex.car.garage.ui.managedrivers

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics tracker for the Manage Drivers screen.
 *
 * Tracks user interactions for driver management flows including inviting
 * a codriver, removing a codriver and removing all invites.
 */
class ManageDriversAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Tracks a screen view for the given car.
     *
     * @param manageableCar The manageable car, used to create the car configuration string.
     */
    fun trackInviteCodriverShown(manageableCar: ManageableCar) {
        // The view name is the fixed "garage", and screenName goes along as the SCREEN_NAME
        // parameter. carConfiguration is a pipe-separated key:value string such as "car
        // type:<carType>|supports account linking:true", and every method here builds it in the
        // same order.
        trackScreenView(
            "garage",
            "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    fun trackTapInviteCodriver(manageableCar: ManageableCar) {
        trackInteraction(
            "garage",
            "tap invite codriver",
            "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    /**
     * Codriver removal events use the component "remove codriver", while the invite and remove-all
     * events use "garage".
     */
    fun trackTapRemoveCodriver(manageableCar: ManageableCar) {
        trackInteraction(
            "remove codriver",
            "tap remove codriver",
            "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    /**
     * Failures prepend "error:<message>" and fall back to "unknown" when Throwable.message is
     * null, for example "error:unknown|car type:...".
     */
    fun trackRemoveDriverFailed(manageableCar: ManageableCar, error: Throwable) {
        // Single-driver removal reports both outcomes through trackCustomDisplay, whereas
        // remove-all reports through trackSuccess and trackError.
        trackCustomDisplay(
            "remove codriver",
            "driver removed failed",
            "error:${error.message ?: "unknown"}" +
                "|car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    fun trackRemoveDriverSucceeded(manageableCar: ManageableCar) {
        trackCustomDisplay(
            "remove codriver",
            "driver removed successfully",
            "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    /**
     * Tracks the interaction confirming removal of all invites.
     *
     * @param manageableCar The manageable car.
     */
    fun trackConfirmRemoveAllInvites(manageableCar: ManageableCar) {
        trackInteraction(
            "garage",
            "confirm remove all invites",
            "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    /**
     * Tracks that all invites were removed.
     *
     * @param manageableCar The manageable car.
     */
    fun trackAllInvitesRemoved(manageableCar: ManageableCar) {
        trackSuccess(
            "garage",
            "all invites removed",
            "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    /**
     * Tracks that removing all invites failed.
     *
     * @param manageableCar The manageable car.
     * @param error The error that occurred.
     */
    fun trackRemoveAllInvitesFailed(manageableCar: ManageableCar, error: Throwable) {
        trackError(
            "garage",
            "remove all invites",
            "error:${error.message ?: "unknown"}" +
                "|car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    /**
     * The companion is empty and serves as a target for extension functions.
     */
    companion object
}
