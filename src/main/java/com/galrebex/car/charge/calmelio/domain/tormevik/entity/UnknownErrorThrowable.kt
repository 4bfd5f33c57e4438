/*
 * Internal Throwable with a fixed message for an unknown received error.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal class UnknownErrorThrowable : Throwable("Received unknown error.")
