/*
 * Ordered categories from Excellent to SeverelyPolluted, with Unknown last.
 */
package se.evtanor.vcc.common.model.vehicle

enum class AQIType {
    Excellent, Good, LightlyPolluted, ModeratelyPolluted, HeavilyPolluted, SeverelyPolluted, Unknown
}
