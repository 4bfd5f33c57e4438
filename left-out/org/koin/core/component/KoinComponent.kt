/*
 * Supplies a koin property read from the registrar's current instance on every access.
 */
package org.koin.core.component

import koinplatform.ScopeDefinitionRegistrar
import org.koin.core.Koin

interface KoinComponent {

	val koin: Koin
		get() = ScopeDefinitionRegistrar.current().get()
}
