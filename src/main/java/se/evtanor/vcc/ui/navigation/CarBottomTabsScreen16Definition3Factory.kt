/*
 * A definition lambda that returns the captured lifecycle scope, ignoring its scope and
 * parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.definition.Definition

internal fun lifecycleScopeDefinition(instance: Any?): Definition<Any?> = {
  instance
}
