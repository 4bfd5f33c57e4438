/*
 * Declares a use case that exposes a flow of a nullable query string.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface ObserveSearchQuery {
    operator fun invoke(): Flow<String?>

    companion object
}
