/*
 * Throwable with a fixed message for when an operation is null.
 */
package com.galrebex.servicebooking.data.api.utils

internal class NullOperation : Throwable("Operation is null")
