/*
 * Exposes the empty-timer builder through the interface's companion, so callers see only the
 * EmptyTimerBuilder type.
 */
package com.galrebex.car.charge.braderel.data.repository.builder

import identity.IdGenerator

/**
 * Creates an EmptyTimerBuilder
 * @see EmptyTimerBuilderImpl
 */
fun EmptyTimerBuilder.Companion.createEmptyTimerBuilder(
    uniqueIdentifierGenerator: IdGenerator
): EmptyTimerBuilder {
    return EmptyTimerBuilderImpl(uniqueIdentifierGenerator)
}
