/*
 * An error type whose fixed message reports that the received data was empty.
 */
package com.galrebex.servicebooking.domain.errors

class EmptyDataThrowable : Throwable("Empty received data")
