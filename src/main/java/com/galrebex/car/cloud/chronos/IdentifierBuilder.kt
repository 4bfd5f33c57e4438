/*
 * Abstraction for producing identifier strings; the empty companion carries the create extension.
 */
package com.galrebex.car.cloud.chronos

interface IdentifierBuilder {

    fun generate(): String

    companion object
}
