/*
 * An error type whose fixed message reports that no time slots were fetched after all attempts.
 */
package com.galrebex.servicebooking.domain.errors

class RuntOutOfTimeSlotAttempts : Throwable("No time slots fetched after all attempts")
