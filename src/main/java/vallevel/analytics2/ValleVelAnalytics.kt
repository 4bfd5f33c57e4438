package vallevel.analytics2

import analyticsparams.CustomAnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import dateutils.daysBetween
import java.time.LocalDate
import app.tracking.ScreenEventTracker

/**
 * Every event uses the fixed screen name "driving journal", not the constructor's screenName, and
 * carries ui_version v2.
 */
class ValleVelAnalytics(
  screenName: String,
  baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

  /**
   * A getter, so each call builds a fresh array and no event shares one.
   */
  private val uiVersionProperties
    get() = arrayOf(
      CustomAnalyticsParam("ui_version") to "v2",
    )

  fun trackScreenView() =
    trackScreenView(
      screenName = "driving journal",
      properties = uiVersionProperties,
    )

  fun trackPullToRefresh() =
    trackInteraction(
      screenName = "driving journal",
      event = "pull to update trips list",
      properties = uiVersionProperties,
    )

  fun trackAlnoTorToggled(isDisplayed: Boolean) =
    trackCustomDisplay(
      screenName = "driving journal",
      event = "trip insights: ${if (isDisplayed) "enabled" else "disabled"}",
      properties = uiVersionProperties,
    )

  fun trackAlnoTorTapped() =
    trackInteraction(
      screenName = "driving journal",
      event = "tap trip insights",
      properties = uiVersionProperties,
    )

  /**
   * Logs only when shown; unlike trackAlnoTorToggled, false sends nothing.
   */
  fun trackAlnoTorInfoShown(isDisplayed: Boolean) {
    if (isDisplayed) {
      trackCustomDisplay(
        screenName = "driving journal",
        event = "trip insights info popup",
        properties = uiVersionProperties,
      )
    }
  }

  fun trackAlnoTorInfoClosed() =
    trackInteraction(
      screenName = "driving journal",
      event = "trip insights info popup closed",
      properties = uiVersionProperties,
    )

  fun trackFilterTapped() =
    trackInteraction(
      screenName = "driving journal",
      event = "tap filter",
      properties = uiVersionProperties,
    )

  /**
   * The contentId is the count from startDate.daysBetween(endDate), so the argument order matters.
   */
  fun trackDateFilterApplied(startDate: LocalDate, endDate: LocalDate) =
    trackInteraction(
      screenName = "driving journal",
      event = "date filter applied",
      contentId = "days count:${startDate.daysBetween(endDate)}",
      properties = uiVersionProperties,
    )

  /**
   * Categories join with "/": ["a", "b"] gives "a/b filter applied"; an empty list gives " filter
   * applied".
   */
  fun trackCategoryFilterApplied(selectedCategoryList: List<String>) =
    trackInteraction(
      screenName = "driving journal",
      event = "${selectedCategoryList.joinToString("/")} filter applied",
      properties = uiVersionProperties,
    )

  fun trackTripTapped() =
    trackInteraction(
      screenName = "driving journal",
      event = "tap trip",
      properties = uiVersionProperties,
    )

  /**
   * The category text is part of the event name, so each category logs as a distinct event.
   */
  fun trackCategorySelected(selectedCategory: String) =
    trackInteraction(
      screenName = "driving journal",
      event = "categorise trip $selectedCategory",
      properties = uiVersionProperties,
    )

  fun trackEditTapped() =
    trackInteraction(
      screenName = "driving journal",
      event = "tap edit",
      properties = uiVersionProperties,
    )

  fun trackExportTapped() =
    trackInteraction(
      screenName = "driving journal",
      event = "tap export",
      properties = uiVersionProperties,
    )

  companion object
}
