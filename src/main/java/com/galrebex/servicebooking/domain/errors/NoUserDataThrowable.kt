/*
 * An error type whose fixed message reports that no user data is available.
 */
package com.galrebex.servicebooking.domain.errors

class NoUserDataThrowable : Throwable("No user data available for performing this operation")
