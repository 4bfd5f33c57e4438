/*
 * Wraps a DeprecatedMarker in a class that is itself marked deprecated.
 */
package app.push5

import compat.deprecated.DeprecatedMarker

@Deprecated("")
class DsbPushTriggerHolder(val dsbPushTriggerMod: DeprecatedMarker) {
}
