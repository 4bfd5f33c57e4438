/*
 * Builds the resolver, whose clock, the system clock by default, drives its recency checks.
 */
package remotestart.engine

import java.time.Clock

fun SoldeRoResolver.Companion.createSoldeRoResolver(
	clock: Clock = Clock.systemDefaultZone()
): SoldeRoResolver =
	SoldeRoResolverImpl(
		clock = clock
	)
