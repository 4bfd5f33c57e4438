/*
 * Exposes BatteryResponseMapper through the converter's companion, returning a new instance per
 * call.
 */
package app.battery

internal fun BatteryResponseConverter.Companion.createBatteryResponseMapper(): BatteryResponseConverter = BatteryResponseMapper()
