/*
 * An error type whose fixed message reports an empty time slot response.
 */
package com.galrebex.servicebooking.domain.errors

class EmptyTimeSlotResponse : Throwable("Empty time slot response")
