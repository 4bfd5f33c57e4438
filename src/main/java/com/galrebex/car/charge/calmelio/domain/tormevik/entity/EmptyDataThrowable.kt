/*
 * Internal Throwable whose fixed message reports that empty data was received.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal class EmptyDataThrowable : Throwable("Empty data received.")
