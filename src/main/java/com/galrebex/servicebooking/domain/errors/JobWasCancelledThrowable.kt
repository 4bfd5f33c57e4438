/*
 * An error type whose fixed message reports that a job was cancelled.
 */
package com.galrebex.servicebooking.domain.errors

class JobWasCancelledThrowable : Throwable("Job was cancelled")
