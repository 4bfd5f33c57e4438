package com.galrebex.root.tabs.map.sheets.search.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * These texts are sent verbatim as tracked event actions or labels. Editing one changes
 * what is recorded for that event.
 */
private const val TEXT_SEARCH: String = "enter text search"
private const val NO_CONTENT = "no content available"
private const val HISTORY_TAP = "tap history"
private const val RESULT_TAP = "tap result"
private const val KEYBOARD_SEARCH_TAP = "tap search keyboard button"
private const val SHEET_GET_DIRECTIONS = "Tap get directions"
/**
 * Despite its name, this is sent as the event label, not as eventCategory.
 */
private const val SHEET_CATEGORY = "search"
private const val SHEET_SEND_TO_CAR = "tap send to car"

/**
 * Analytics tracker for the map feature, providing methods to track user interactions,
 * search events, and screen views from the Maps screen.
 */
public class MapSearchAnalyticsTracker(
    screenName: String,
    private val eventCategory: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Tracks when the user enters a text search in the map interface.
     */
    public fun trackTextSearch() {
        trackInteraction(
            category = eventCategory,
            action = TEXT_SEARCH,
        )
    }

    /**
     * Tracks when the user views the map screen.
     */
    public fun trackView() {
        // The screen view is reported under eventCategory, not the screenName passed to
        // ScreenAnalytics.
        trackScreenView(eventCategory)
    }

    /**
     * Tracks when no content is available.
     */
    public fun trackNoContent() {
        // Reported as a custom display, not an interaction, because it describes shown content
        // rather than a user tap.
        trackCustomDisplay(category = eventCategory, action = NO_CONTENT)
    }

    /**
     * Tracks when the user selects a search result item.
     */
    public fun trackResultTap() {
        trackInteraction(category = eventCategory, action = RESULT_TAP)
    }

    /**
     * Tracks when the user selects a search history item.
     */
    public fun trackHistoryTap() {
        trackInteraction(category = eventCategory, action = HISTORY_TAP)
    }

    /**
     * Tracks when the user clicks the send to car for a location.
     */
    public fun trackSendToCarTap() {
        // Unlike the other taps, this and trackGetDirectionsTap also send SHEET_CATEGORY as the
        // label.
        trackInteraction(
            category = eventCategory,
            action = SHEET_SEND_TO_CAR,
            label = SHEET_CATEGORY,
        )
    }

    /**
     * Tracks when the user clicks to get directions.
     */
    public fun trackGetDirectionsTap() {
        trackInteraction(
            category = eventCategory,
            action = SHEET_GET_DIRECTIONS,
            label = SHEET_CATEGORY,
        )
    }

    /**
     * Tracks when the user clicks the search button in keyboard.
     */
    public fun trackKeyboardSearchTap() {
        trackInteraction(category = eventCategory, action = KEYBOARD_SEARCH_TAP)
    }
}
