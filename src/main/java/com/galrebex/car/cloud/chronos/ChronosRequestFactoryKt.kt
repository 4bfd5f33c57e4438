/*
 * Adds a create factory on the companion that returns DefaultChronosRequestFactory wired with the
 * given identifier builder and time provider.
 */
package com.galrebex.car.cloud.chronos

import app.common.time.DateTimeProvider

fun ChronosRequestFactory.Companion.create(
    identifierBuilder: IdentifierBuilder,
    timeProvider: DateTimeProvider,
): ChronosRequestFactory = DefaultChronosRequestFactory(identifierBuilder, timeProvider)
