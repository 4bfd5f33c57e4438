package charging.statusmapper

import se.evtanor.vcc.R

/**
 * The string resources that the charge status and location mappers show when a value has no text
 * of its own.
 */
object Resources2 {
    val empty_string: Int = R.string.empty_string
    val unknown_metric_fallback_value: Int = R.string.unknown_metric_fallback_value
}
