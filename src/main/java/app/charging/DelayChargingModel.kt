/*
 * Holds one delay charging setting: whether it is supported, whether it is enabled, and optional
 * start and end times kept as text.
 */
package app.charging

data class DelayChargingModel(val isSupported: Boolean,
                              var isEnabled: Boolean,
                              var startTime: String?,
                              var endTime: String?)
