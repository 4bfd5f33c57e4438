/*
 * Argument-free exception whose message is always the same job-cancelled text.
 */
package com.galrebex.ordertracking.domain.model

class JobWasCancelledException : Exception("Job was cancelled")
