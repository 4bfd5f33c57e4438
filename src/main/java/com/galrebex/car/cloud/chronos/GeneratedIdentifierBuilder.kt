/*
 * Adapts an IdGenerator to IdentifierBuilder by returning the generator's string on each call,
 * unchanged.
 */
package com.galrebex.car.cloud.chronos

import identity.IdGenerator

class GeneratedIdentifierBuilder(
    private val uniqueIdentifierGenerator: IdGenerator
) : IdentifierBuilder {
    override fun generate(): String {
        return uniqueIdentifierGenerator.generate()
    }
}
