/*
 * Carries an error log text as an event named VCCError.
 */
package se.evtanor.vcc.plugins.vocinternal.genericanalytics

data class ErrorEvent(var errorLogString: String) : AnalyticsEvent("VCCError")
