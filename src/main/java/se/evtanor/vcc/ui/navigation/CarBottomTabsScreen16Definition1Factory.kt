/*
 * A Koin definition that ignores its scope and parameters and returns the captured instance.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.definition.Definition

internal fun lanveZoSettingsDestinationDefinition(instance: Any?): Definition<Any?> = {
  instance
}
