/*
 * An error type whose fixed message reports that user consent was not accepted.
 */
package com.galrebex.servicebooking.domain.errors

class ConsentNotAcceptedThrowable : Throwable("User Consent not accepted")
