/*
 * An error type whose fixed message reports that the driver vehicle position is unavailable.
 */
package com.galrebex.servicebooking.domain.errors

class PositionUnavailableThrowable : Throwable("Driver Vehicle Position not available for this Booking")
