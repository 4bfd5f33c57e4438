/*
 * Air quality levels, ordered from Excellent to SeverelyPolluted, plus a separate Unknown value.
 */
package se.evtanor.vcc.ui.fragments.PreCleaning;

public enum AQIType {
    Excellent,
    Good,
    LightlyPolluted,
    ModeratelyPolluted,
    HeavilyPolluted,
    SeverelyPolluted,
    Unknown
}
