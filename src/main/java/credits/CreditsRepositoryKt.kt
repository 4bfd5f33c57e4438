/*
 * Gets the CreditsRepository bound in the current Koin scope; Koin throws if none is registered.
 */
package credits

import org.koin.core.scope.Scope

internal fun Scope.creditsRepository(): CreditsRepository = get()
