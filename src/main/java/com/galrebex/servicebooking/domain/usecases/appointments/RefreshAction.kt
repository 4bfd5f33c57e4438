package com.galrebex.servicebooking.domain.usecases.appointments

/**
 * Callable with no arguments and no result, invoked through operator call syntax.
 */
fun interface RefreshAction {
    operator fun invoke()
}
