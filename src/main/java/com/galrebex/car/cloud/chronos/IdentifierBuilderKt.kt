/*
 * Companion factory that wraps an IdGenerator in GeneratedIdentifierBuilder, so callers need not
 * name the concrete class.
 */
package com.galrebex.car.cloud.chronos

import identity.IdGenerator

fun IdentifierBuilder.Companion.create(
    uniqueIdentifierGenerator: IdGenerator,
): IdentifierBuilder = GeneratedIdentifierBuilder(uniqueIdentifierGenerator)
