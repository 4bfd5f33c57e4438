/*
 * Thin ScreenAnalytics extensions that tag order events with one fixed location string; they
 * differ only in which tracking call each forwards to.
 */
package analytics3

import com.galrebex.presentation.volvo.ScreenAnalytics

fun ScreenAnalytics.sendOrderEvent(eventAction: String, eventLabel: String) {
  val location = "order tracking v2"
  this.trackError(location, eventAction, eventLabel)
}

fun ScreenAnalytics.sendOrderEventWithDefaults(eventAction: String, eventLabel: String = "") {
  val location = "order tracking v2"
  this.trackInteraction(location, eventAction, eventLabel)
}

fun ScreenAnalytics.sendOrderLabel(eventLabel: String = "") {
  val location = "order tracking v2"
  this.trackScreenView(location, eventLabel)
}
