/*
 * An error type whose fixed message reports an internal, unknown server error.
 */
package com.galrebex.servicebooking.domain.errors

class InternalServerThrowable : Throwable("Internal (and unknown) server error")
