/*
 * A definition lambda that always returns the captured entry, whatever scope or parameters it is
 * given.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.definition.Definition

internal fun navBackStackEntryDefinition(instance: Any?): Definition<Any?> = {
  instance
}
