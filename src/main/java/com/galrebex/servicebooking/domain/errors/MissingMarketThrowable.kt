/*
 * An error type whose fixed message reports a missing market value.
 */
package com.galrebex.servicebooking.domain.errors

class MissingMarketThrowable : Throwable("Missing market value")
