/*
 * Functional interface for a suspend supplier of a String wrapped in a Result, read by
 * getBlocking.
 */
package com.galrebex.auth.domain.usecase

fun interface SuspendStringSource : suspend () -> Result<String>
