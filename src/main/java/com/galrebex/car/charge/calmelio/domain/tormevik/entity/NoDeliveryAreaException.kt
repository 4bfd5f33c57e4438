/*
 * Internal Throwable, not an Exception subclass, carrying a caller-supplied message.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal class NoDeliveryAreaException(message: String) : Throwable(message)
