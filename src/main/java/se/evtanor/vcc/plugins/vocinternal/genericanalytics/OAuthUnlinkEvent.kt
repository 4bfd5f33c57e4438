/*
 * Records unlinking an OAuth client by name, as event VCCOAuthUnlink.
 */
package se.evtanor.vcc.plugins.vocinternal.genericanalytics

data class OAuthUnlinkEvent(var clientName: String) : AnalyticsEvent("VCCOAuthUnlink")
