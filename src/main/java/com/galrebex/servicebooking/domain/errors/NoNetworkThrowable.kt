/*
 * An error type whose fixed message reports that no network is available.
 */
package com.galrebex.servicebooking.domain.errors

class NoNetworkThrowable : Throwable("No network available")
