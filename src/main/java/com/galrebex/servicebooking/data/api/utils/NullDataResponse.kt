/*
 * Throwable with a fixed message, raised when received data is null.
 */
package com.galrebex.servicebooking.data.api.utils

internal class NullDataResponse : Throwable("Received data is null")
