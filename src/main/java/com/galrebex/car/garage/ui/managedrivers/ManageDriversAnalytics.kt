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
    private val screenName: String,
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
        trackNamedScreenView(
            name = "garage",
            carConfiguration = "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME.key to screenName,
        )
    }

    fun trackTapInviteCodriver(manageableCar: ManageableCar) {
        trackInteraction(
            component = "garage",
            action = "tap invite codriver",
            carConfiguration = "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME.key to screenName,
        )
    }

    /**
     * Codriver removal events use the component "remove codriver", while the invite and remove-all
     * events use "garage".
     */
    fun trackTapRemoveCodriver(manageableCar: ManageableCar) {
        trackInteraction(
            component = "remove codriver",
            action = "tap remove codriver",
            carConfiguration = "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME.key to screenName,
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
            component = "remove codriver",
            action = "driver removed failed",
            carConfiguration = "error:${error.message ?: "unknown"}" +
                "|car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME.key to screenName,
        )
    }

    fun trackRemoveDriverSucceeded(manageableCar: ManageableCar) {
        trackCustomDisplay(
            component = "remove codriver",
            action = "driver removed successfully",
            carConfiguration = "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME.key to screenName,
        )
    }

    /**
     * Tracks the interaction confirming removal of all invites.
     *
     * @param manageableCar The manageable car.
     */
    fun trackConfirmRemoveAllInvites(manageableCar: ManageableCar) {
        trackInteraction(
            component = "garage",
            action = "confirm remove all invites",
            carConfiguration = "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME.key to screenName,
        )
    }

    /**
     * Tracks that all invites were removed.
     *
     * @param manageableCar The manageable car.
     */
    fun trackAllInvitesRemoved(manageableCar: ManageableCar) {
        trackSuccess(
            component = "garage",
            action = "all invites removed",
            carConfiguration = "car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME.key to screenName,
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
            component = "garage",
            action = "remove all invites",
            carConfiguration = "error:${error.message ?: "unknown"}" +
                "|car type:${manageableCar.carType}" +
                "|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.SCREEN_NAME.key to screenName,
        )
    }

    /**
     * The companion is empty and serves as a target for extension functions.
     */
    companion object
}
