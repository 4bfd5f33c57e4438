/*
 * Internal Throwable carrying a fixed job-cancellation message and no cause.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal class JobWasCancelledThrowable : Throwable("Job was cancelled")
