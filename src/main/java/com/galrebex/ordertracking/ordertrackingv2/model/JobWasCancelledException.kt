/*
 * Internal exception with a fixed message stating that a job was cancelled.
 */
package com.galrebex.ordertracking.ordertrackingv2.model

internal class JobWasCancelledException : Exception("Job was cancelled")
