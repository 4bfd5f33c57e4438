/*
 * Internal Throwable, extending Throwable directly rather than Exception, carrying a
 * caller-supplied message.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal class DataNotFoundException(message: String) : Throwable(message)
