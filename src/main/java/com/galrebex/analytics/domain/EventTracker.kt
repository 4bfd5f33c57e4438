package com.galrebex.analytics.domain

/**
 * Event tracking interface.
 */
interface EventTracker {
    /**
     * Generic user interaction.
     * To be used when none of the other events is to be used.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackInteraction(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when tracking of the status of something is needed.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackStatus(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when tracking an interaction without a category.
     *
     * @param eventAction Analytics Action
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackInteraction(
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when tracking pending requests.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackLateResponse(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when a request succeeded.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackSuccess(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when tracking an interaction error.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param extras optional extra parameters
     */
    fun trackErrorInteraction(
        eventCategory: String,
        eventAction: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when tracking a custom display.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackCustomDisplay(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when an error happens along an action, described by a label.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackError(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when an error happens along an action.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param eventError Analytics Error
     * @param extras optional extra parameters
     */
    fun trackError(
        eventCategory: String,
        eventAction: String,
        eventError: Throwable,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when tracking a screen view event.
     *
     * @param extras optional extra parameters
     */
    fun trackScreenView(vararg extras: Pair<Analytics.AnalyticsParam, Any>)

    /**
     * To be used when tracking a screen view event using category and/or label.
     *
     * @param eventCategory Analytics Category
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackScreenView(
        eventCategory: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )

    /**
     * To be used when tracking a sent request.
     *
     * @param eventCategory Analytics Category
     * @param eventAction Analytics Action
     * @param eventLabel Analytics Label
     * @param extras optional extra parameters
     */
    fun trackRequest(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    )
}
