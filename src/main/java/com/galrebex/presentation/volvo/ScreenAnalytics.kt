/*
 * Wraps a ScreenEventTracker so that every event sent through it carries the current screen name
 * as its first argument and the fixed base extras after the caller's own extras. Each EventTracker
 * method maps to one call on the tracker. The shorter overloads first fill in the screen name as
 * the category, or turn a Throwable into a label, and then delegate. The screen name is mutable
 * and read at each call, so renaming affects only later events. The generic overloads near the end
 * accept the short argument names and forward to the overrides.
 */
package com.galrebex.presentation.volvo

import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.EventTracker
import retrofit2.HttpException
import app.tracking.ScreenEventTracker

/**
 * Component presenting analytics methods which could be used to identify the screen used for
 * the current analytics event.
 *
 * All extra analytics params are automatically added to every tracking event done within this
 * block.
 *
 * @property screenName Name of the screen which will be used in every analytics event.
 * @property baseAnalytics Tracking engine which manages track events.
 * @property baseExtras All extra analytics params which should be added to every tracking event.
 */
open class ScreenAnalytics(
    screenName: String,
    protected val baseAnalytics: ScreenEventTracker,
    private val baseExtras: Array<Pair<Analytics.AnalyticsParam, String>> = arrayOf(),
) : EventTracker {
    /**
     * The setter gets the JVM name changeScreenName so it does not clash with the explicit
     * setScreenName function below, which would otherwise compile to the same JVM signature.
     */
    @set:JvmName("changeScreenName")
    protected var screenName: String = screenName

    /**
     * Public way to rename the screen while the property itself stays protected; events already
     * sent keep the name they were sent with.
     */
    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    override fun trackScreenView(
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        // Passes the current screen name as the category, so the event reports it both as screen
        // and as category; base extras are added by the called overload, not here.
        trackScreenView(screenName, extras = extras)
    }

    override fun trackScreenView(
        eventCategory: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        // Caller extras come first and base extras last, for example extras (A to 1) with base
        // extras (B to "x") send A then B; screen views carry no action argument.
        baseAnalytics.trackEventWithoutAction(
            screenName,
            eventCategory,
            eventLabel,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    override fun trackCustomDisplay(
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        // Same argument order as every direct tracker call in this class: screen name, category,
        // action, label, then the merged extras.
        baseAnalytics.trackEvent(
            screenName,
            eventCategory,
            eventAction,
            eventLabel,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    override fun trackInteraction(
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        baseAnalytics.trackInteractionEvent(
            screenName,
            eventCategory,
            eventAction,
            eventLabel,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    override fun trackInteraction(
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        // Uses the screen name as the category and forwards to the four-argument trackInteraction,
        // which appends the base extras, so they are not added twice.
        trackInteraction(screenName, eventAction, eventLabel, extras = extras)
    }

    override fun trackRequest(
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        baseAnalytics.trackRequestEvent(
            screenName,
            eventCategory,
            eventAction,
            eventLabel,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    override fun trackLateResponse(
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        baseAnalytics.trackLateResponseEvent(
            screenName,
            eventCategory,
            eventAction,
            eventLabel,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    override fun trackError(
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        baseAnalytics.trackErrorEvent(
            screenName,
            eventCategory,
            eventAction,
            eventLabel,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    override fun trackError(
        eventCategory: String,
        eventAction: String,
        eventError: Throwable,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        // describeError builds the label, e.g. a non-HTTP error with message timeout gives
        // error:timeout|code:, and a null message gives error:null|code:; the String overload then
        // adds screen name and base extras.
        trackError(
            eventCategory,
            eventAction,
            describeError(eventError),
            extras = extras,
        )
    }

    override fun trackErrorInteraction(
        eventCategory: String,
        eventAction: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        // Sends only screen name, category and action, with no label.
        baseAnalytics.trackEventWithoutLabel(
            screenName,
            eventCategory,
            eventAction,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    override fun trackSuccess(
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        baseAnalytics.trackSuccessEvent(
            screenName,
            eventCategory,
            eventAction,
            eventLabel,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    override fun trackStatus(
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        baseAnalytics.trackStatusEvent(
            screenName,
            eventCategory,
            eventAction,
            eventLabel,
            extras = *arrayOf(*extras, *baseExtras),
        )
    }

    /*
     * The same events under the short argument names (category, action, label, params) that many
     * callers use. Kotlin cannot overload on names alone, so each takes its first argument as a type
     * parameter; a call without those names still picks the function above.
     */
    @JvmName("trackScreenViewNamed")
    fun <S : String> trackScreenView(category: S, label: String = "", vararg params: Pair<Analytics.AnalyticsParam, Any>) =
        trackScreenView(category, label, extras = params)

    /**
     * Label defaults to an empty string, and naming the extras argument makes the call resolve to
     * the override above rather than back to this function.
     */
    @JvmName("trackCustomDisplayNamed")
    fun <S : String> trackCustomDisplay(category: S, action: String, label: String = "", vararg params: Pair<Analytics.AnalyticsParam, Any>) =
        trackCustomDisplay(category, action, label, extras = params)

    @JvmName("trackInteractionNamed")
    fun <S : String> trackInteraction(category: S, action: String, label: String = "", vararg params: Pair<Analytics.AnalyticsParam, Any>) =
        trackInteraction(category, action, label, extras = params)

    /**
     * Forwards to the three-argument override, which inserts the screen name as the category.
     */
    @JvmName("trackInteractionNamed")
    fun <S : String> trackInteraction(action: S, label: String = "", vararg params: Pair<Analytics.AnalyticsParam, Any>) =
        trackInteraction(action, label, extras = params)

    /**
     * Forwards to the trackError that takes a String label, not the Throwable one, since label is
     * a String here.
     */
    @JvmName("trackErrorNamed")
    fun <S : String> trackError(category: S, action: String, label: String = "", vararg params: Pair<Analytics.AnalyticsParam, Any>) =
        trackError(category, action, label, extras = params)

    /**
     * Has no label parameter, matching trackErrorInteraction, which sends none.
     */
    @JvmName("trackErrorInteractionNamed")
    fun <S : String> trackErrorInteraction(category: S, action: String, vararg params: Pair<Analytics.AnalyticsParam, Any>) =
        trackErrorInteraction(category, action, extras = params)

    @JvmName("trackSuccessNamed")
    fun <S : String> trackSuccess(category: S, action: String, label: String = "", vararg params: Pair<Analytics.AnalyticsParam, Any>) =
        trackSuccess(category, action, label, extras = params)

    /**
     * Only renames the arguments; the screen name and base extras are still added by trackStatus.
     */
    @JvmName("trackStatusNamed")
    fun <S : String> trackStatus(category: S, action: String, label: String = "", vararg params: Pair<Analytics.AnalyticsParam, Any>) =
        trackStatus(category, action, label, extras = params)

    /**
     * Static analytics helpers.
     */
    private companion object {
        /**
         * Generates a standard error label which includes the error message and, if present, the
         * http status code of a retrofit call.
         *
         * @return Predefined error label for error events.
         */
        fun describeError(error: Throwable) =
            "error:${error.message}|code:${(error as? HttpException)?.code() ?: ""}"
    }
}
