/*
 * Records a URL being opened, as an event named VCCOpenURL.
 */
package se.evtanor.vcc.plugins.vocinternal.genericanalytics

data class OpenURLEvent(var url: String) : AnalyticsEvent("VCCOpenURL")
