package buildinfo

import org.koin.core.scope.Scope

/**
 * Resolves the BuildInfo binding from this Koin scope; throws if none is registered.
 */
public fun Scope.getBuildInfo(): BuildInfo = get()
