/*
 * An error type whose fixed message reports a missing vehicle VIN value.
 */
package com.galrebex.servicebooking.domain.errors

class NoVehicleVinThrowable : Throwable("No vehicle VIN value")
