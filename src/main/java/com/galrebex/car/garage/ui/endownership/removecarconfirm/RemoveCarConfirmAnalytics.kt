/*
 * Records analytics events for the end-ownership (remove car) flow through the ScreenAnalytics
 * base: screen views, taps, successes and errors. Every method builds a pipe-separated label from
 * the car's legacyCarTypeValue and supportsAccountLinking flag. Some methods put a factory reset
 * status or an error message in front of it. Most events also carry a SCREEN_NAME param that names
 * the sub-screen: confirm, loading, failure or success. The three screen-view methods also
 * reassign the inherited screenName before tracking, so that value stays on this instance for any
 * later call.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import app.analytics4.AnalyticsParam
import com.galrebex.car.garage.domain.carmanagement.model.FactoryResetStatus
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class RemoveCarConfirmAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackRemoveConfirmShown(manageableCar: ManageableCar) {
        // Set before trackScreenView so the screen view is reported under the confirm sub-screen,
        // matching the SCREEN_NAME param passed below.
        screenName = "remove car confirm"
        // The label has the form "car type:<value>|supports account linking:<flag>". For a car
        // without account linking it ends in "|supports account linking:false".
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackScreenView(
            "end ownership",
            label,
            AnalyticsParam.SCREEN_NAME to "remove car confirm",
        )
    }

    fun trackEndOwnershipFailed(manageableCar: ManageableCar) {
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackError(
            category = "end ownership",
            action = "end ownership fail",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car loading"
        )
    }

    /**
     * Identical to trackEndOwnershipFailed except for the " C3" suffix on the action.
     */
    fun trackEndOwnershipFailedC3(manageableCar: ManageableCar) {
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackError(
            category = "end ownership",
            action = "end ownership fail C3",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car loading"
        )
    }

    fun trackOwnershipEnded(manageableCar: ManageableCar) {
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackSuccess(
            category = "end ownership",
            action = "ownership ended",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car loading"
        )
    }

    /**
     * Identical to trackOwnershipEnded except for the " C3" suffix on the action.
     */
    fun trackOwnershipEndedC3(manageableCar: ManageableCar) {
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackSuccess(
            category = "end ownership",
            action = "ownership ended C3",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car loading"
        )
    }

    fun trackRemoveTapped(manageableCar: ManageableCar) {
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackInteraction(
            category = "end ownership",
            action = "tap remove",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car confirm"
        )
    }

    fun trackCloseTapped(manageableCar: ManageableCar) {
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackInteraction(
            category = "end ownership",
            action = "tap close",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car confirm"
        )
    }

    /**
     * Sends the same action as trackFactoryResetGuideTapped. The two events differ only in their
     * SCREEN_NAME, failure here and success there, and in this label having no status prefix.
     */
    fun trackFactoryResetGuideFailed(manageableCar: ManageableCar) {
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackInteraction(
            category = "end ownership",
            action = "tap factory reset guide",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car failure"
        )
    }

    fun trackRetryLater(manageableCar: ManageableCar) {
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackInteraction(
            category = "end ownership",
            action = "tap retry later",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car failure"
        )
    }

    fun trackFactoryResetGuideTapped(
        factoryResetStatus: FactoryResetStatus,
        manageableCar: ManageableCar
    ) {
        // The status comes first. For FactoryResetStatus.STARTED the label begins
        // "status:started|car type:".
        val label = "status:${factoryResetStatus.label()}" +
            "|car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackInteraction(
            category = "end ownership",
            action = "tap factory reset guide",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car success"
        )
    }

    fun trackDoneTapped(factoryResetStatus: FactoryResetStatus, manageableCar: ManageableCar) {
        val label = "status:${factoryResetStatus.label()}" +
            "|car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackInteraction(
            category = "end ownership",
            action = "tap done",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car success"
        )
    }

    fun trackCarImageLoadFailed(manageableCar: ManageableCar, error: Throwable) {
        // If the throwable has no message, the string template inserts "null", giving "error:
        // null|car type:...".
        val label = "error: ${error.message}" +
            "|car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackError(
            category = "end ownership",
            action = "car image load failed",
            label = label,
            AnalyticsParam.SCREEN_NAME to "remove car success"
        )
    }

    fun trackRemoveFailure(manageableCar: ManageableCar) {
        // Unlike trackRemoveSuccess, this passes no SCREEN_NAME param.
        screenName = "remove car failure"
        val label = "car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackScreenView(
            category = "end ownership",
            label = label
        )
    }

    /**
     * Reassigns screenName to the success sub-screen, as trackRemoveFailure does for the failure
     * one.
     */
    fun trackRemoveSuccess(factoryResetStatus: FactoryResetStatus, manageableCar: ManageableCar) {
        screenName = "remove car success"
        val label = "status:${factoryResetStatus.label()}" +
            "|car type:${manageableCar.legacyCarTypeValue}" +
            "|supports account linking:${manageableCar.supportsAccountLinking}"
        trackScreenView(
            "end ownership",
            label,
            AnalyticsParam.SCREEN_NAME to "remove car success",
        )
    }

    /**
     * This is a member extension, so it can only be called inside this class. Because the when is
     * an expression with no else branch, adding a FactoryResetStatus constant will not compile
     * until it is given a label here. NOT_SUPPORTED maps to "not_supported", with an underscore.
     */
    fun FactoryResetStatus.label() = when (this) {
        FactoryResetStatus.STARTED -> "started"
        FactoryResetStatus.SCHEDULED -> "scheduled"
        FactoryResetStatus.NOT_SUPPORTED -> "not_supported"
    }

    companion object
}
