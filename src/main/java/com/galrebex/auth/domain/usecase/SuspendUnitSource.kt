/*
 * Functional interface for a suspend action with no Result wrapping, so any failure propagates as
 * a thrown exception.
 */
package com.galrebex.auth.domain.usecase

fun interface SuspendUnitSource : suspend () -> Unit
