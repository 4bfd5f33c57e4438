/*
 * Sends driving journal analytics for one screen through the ScreenAnalytics base, and every event
 * carries the ui_version parameter. Some public track methods send a fixed interaction. Others
 * first map their input to a label through a private helper and send nothing when that label is
 * null or blank. Events go out through the base's trackInteraction, trackCustomDisplay and
 * trackScreenView.
 */
package app.vallevel.analytics2

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import app.util3.isAddressMissing
import app.util3.isLocationMissing
import com.galrebex.analytics.domain.Analytics
import com.galrebex.vallevel.ui.detail.viewmapper.DisclaimerState
import com.galrebex.presentation.volvo.ScreenAnalytics
import trip.TripAddress

/**
 * screenName and baseAnalytics are passed straight to ScreenAnalytics, and this class keeps no
 * state of its own.
 */
class ValleVelAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {

    companion object;

    /**
     * A new array is built on each call, so each event spreads its own copy as vararg extras.
     */
    private fun versionParams(): Array<Pair<Analytics.AnalyticsParam, Any>> = arrayOf(
        AnalyticsParam("ui_version") to "v2"
    )

    private fun missingDisclaimerLabel(
        isLocationMissing: Boolean,
        isAddressMissing: Boolean
    ): String? = when {
        // Location is checked first: if both are missing, only the location label is returned, and
        // if neither is missing, the result is null.
        isLocationMissing -> {
            "location missing disclaimer shown"
        }

        isAddressMissing -> {
            "address missing disclaimer shown"
        }

        else -> {
            null
        }
    }

    /**
     * Disclaimer states other than AddressMissing and LocationMissing yield null, so
     * trackDisclaimerTap sends nothing for them.
     */
    private fun tapDisclaimerLabel(missingInfo: DisclaimerState): String? = when (missingInfo) {
        is DisclaimerState.AddressMissing -> {
            "tap address missing disclaimer"
        }

        is DisclaimerState.LocationMissing -> {
            "tap location missing disclaimer"
        }

        else -> {
            null
        }
    }

    private fun swipeLabel(
        selectedPageIndex: Int,
        previousPageIndex: Int
    ): String = when {
        // Only the order of the indices matters: going from page 3 to 1 gives previous, 1 to 2
        // gives next, and equal indices give an empty label.
        selectedPageIndex < previousPageIndex -> {
            "swipe trip previous"
        }

        selectedPageIndex > previousPageIndex -> {
            "swipe trip next"
        }

        else -> {
            ""
        }
    }

    fun trackDisclaimerTap(missingInfo: DisclaimerState) {
        tapDisclaimerLabel(missingInfo)?.let { label ->
            trackInteraction(
                eventCategory = "driving journal",
                eventAction = label,
                extras = *versionParams()
            )
        }
    }

    /**
     * The category is put into the label as given, so an empty category sends "category: ".
     */
    fun trackCategoryChange(category: String) {
        trackInteraction(
            eventCategory = "driving journal",
            eventAction = "change category",
            eventLabel = "category: $category",
            extras = *versionParams()
        )
    }

    fun trackNoteChange() {
        trackInteraction(
            eventCategory = "driving journal",
            eventAction = "change note",
            extras = *versionParams()
        )
    }

    fun trackDeletionConfirm() {
        trackInteraction(
            eventCategory = "driving journal",
            eventAction = "confirm trip deletion",
            extras = *versionParams()
        )
    }

    fun trackMissingInfo(
        startLocation: TripAddress?,
        endLocation: TripAddress?
    ) {
        // Each flag is true if either end reports it. A null address counts as not missing, so two
        // null ends send nothing.
        missingDisclaimerLabel(
            isLocationMissing = startLocation?.isLocationMissing() == true ||
                endLocation?.isLocationMissing() == true,
            isAddressMissing = startLocation?.isAddressMissing() == true ||
                endLocation?.isAddressMissing() == true
        )
            ?.let { label ->
                trackCustomDisplay(
                    eventCategory = "driving journal",
                    eventAction = label,
                    extras = *versionParams()
                )
            }
    }

    fun trackSwipe(selectedPageIndex: Int, previousPageIndex: Int) {
        // The empty label for an unchanged page index is filtered out here, so reselecting the
        // same page tracks nothing.
        swipeLabel(selectedPageIndex, previousPageIndex)
            .takeIf { it.isNotBlank() }
            ?.let { label ->
                trackInteraction(
                    eventCategory = "driving journal",
                    eventAction = label,
                    extras = *versionParams()
                )
            }
    }

    /**
     * daysElapsed is already a String and goes into the label unchanged.
     */
    fun trackExport(daysElapsed: String) {
        trackInteraction(
            eventCategory = "driving journal",
            eventAction = "tap export",
            eventLabel = "daysElapsed: $daysElapsed",
            extras = *versionParams()
        )
    }

    fun trackTripCostIconTap() {
        trackInteraction(
            eventCategory = "driving journal",
            eventAction = "tap trip cost icon",
            extras = *versionParams()
        )
    }

    fun trackTripCostCalculated() {
        trackInteraction(
            eventCategory = "driving journal",
            eventAction = "trip cost calculated",
            extras = *versionParams()
        )
    }

    /**
     * Screen views are sent with only the category and version extras, without an action or label.
     */
    fun trackScreen() {
        trackScreenView(
            eventCategory = "driving journal",
            extras = *versionParams()
        )
    }
}
