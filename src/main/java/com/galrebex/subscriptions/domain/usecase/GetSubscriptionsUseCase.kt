/*
 * Single-method contract exposing subscription menu items as a StateFlow that holds the current
 * list.
 */
package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import merchandise.MenuItem

fun interface GetSubscriptionsUseCase {
    operator fun invoke(): StateFlow<List<MenuItem>>

    companion object
}
