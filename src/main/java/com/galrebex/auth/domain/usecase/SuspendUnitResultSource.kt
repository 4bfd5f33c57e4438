/*
 * Functional interface for a suspend action that reports only success or failure through a Result.
 */
package com.galrebex.auth.domain.usecase

fun interface SuspendUnitResultSource : suspend () -> Result<Unit>
