/*
 * Throwable with a fixed message describing empty received data.
 */
package com.galrebex.servicebooking.data.api.utils

internal class Unknown : Throwable("Empty received data")
