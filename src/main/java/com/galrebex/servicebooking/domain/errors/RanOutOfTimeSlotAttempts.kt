/*
 * Throwable with a fixed message saying no time slots arrived after all attempts.
 */
package com.galrebex.servicebooking.domain.errors

class RanOutOfTimeSlotAttempts : Throwable("No time slots fetched after all attempts")
