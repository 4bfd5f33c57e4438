/*
 * Sends driving-journal events through the ScreenAnalytics base, which receives the screen name
 * and tracker at construction. Each method fixes the category to "driving journal", picks an
 * action and label, and appends a ui_version parameter of "v2". Methods are screen views,
 * interactions or custom displays depending on which base call they make, and none keeps state
 * between calls.
 */
package vallevel.analytics2

import app.analytics4.AnalyticsParam as CustomAnalyticsParam
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.util3.daysBetween
import java.time.LocalDate
import app.tracking.ScreenEventTracker

/**
 * screenName and baseAnalytics go straight to ScreenAnalytics; this class keeps no copy of either.
 */
class ValleVelAnalytics(
  screenName: String,
  baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

  /**
   * A getter rather than a stored field, so each read creates a fresh one-element array, which
   * callers spread with * into the vararg extras.
   */
  private val uiVersionProperties: Array<Pair<Analytics.AnalyticsParam, Any>>
    get() = arrayOf(
      CustomAnalyticsParam("ui_version") to "v2",
    )

  /**
   * The named arguments cannot match this zero-parameter function, so the call resolves to the
   * base class overload instead of recursing.
   */
  fun trackScreenView(): Unit =
    trackScreenView(
      eventCategory = "driving journal",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  fun trackPullToRefresh() =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "pull to update trips list",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  /**
   * true gives the action "trip insights: enabled" and false gives "trip insights: disabled".
   */
  fun trackAlnoTorToggled(isDisplayed: Boolean) =
    trackCustomDisplay(
      eventCategory = "driving journal",
      eventAction = "trip insights: ${if (isDisplayed) "enabled" else "disabled"}",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  fun trackAlnoTorTapped() =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "tap trip insights",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  /**
   * Logs only when shown; unlike trackAlnoTorToggled, false sends nothing.
   */
  fun trackAlnoTorInfoShown(isDisplayed: Boolean) {
    if (isDisplayed) {
      trackCustomDisplay(
        eventCategory = "driving journal",
        eventAction = "trip insights info popup",
        eventLabel = "",
      extras = *uiVersionProperties,
      )
    }
  }

  fun trackAlnoTorInfoClosed() =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "trip insights info popup closed",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  fun trackFilterTapped() =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "tap filter",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  /**
   * The label is the count from daysBetween(startDate, endDate), so the argument order matters.
   */
  fun trackDateFilterApplied(startDate: LocalDate, endDate: LocalDate) =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "date filter applied",
      eventLabel = "days count:${daysBetween(startDate, endDate)}",
      extras = *uiVersionProperties,
    )

  /**
   * Names are joined with "/", so ["business", "private"] gives "business/private filter applied";
   * an empty list gives " filter applied" with a leading space.
   */
  fun trackCategoryFilterApplied(selectedCategoryList: List<String>) =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "${selectedCategoryList.joinToString("/")} filter applied",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  fun trackTripTapped() =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "tap trip",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  /**
   * The category goes into the action text as given, so "work" yields "categorise trip work".
   */
  fun trackCategorySelected(selectedCategory: String) =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "categorise trip $selectedCategory",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  fun trackEditTapped() =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "tap edit",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  fun trackExportTapped() =
    trackInteraction(
      eventCategory = "driving journal",
      eventAction = "tap export",
      eventLabel = "",
      extras = *uiVersionProperties,
    )

  companion object
}
