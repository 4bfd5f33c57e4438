/*
 * Functional interface for a suspend lambda that yields a plain Boolean with no Result wrapping.
 */
package com.galrebex.auth.domain.usecase

fun interface SuspendBooleanSource : suspend () -> Boolean
