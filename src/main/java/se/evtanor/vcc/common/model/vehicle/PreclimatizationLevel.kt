/*
 * Four preclimatization levels: None, then three named modes.
 */
package se.evtanor.vcc.common.model.vehicle

enum class PreclimatizationLevel {
    None,
    PreHeating,
    PreVentilation,
    PreConditioning
}
