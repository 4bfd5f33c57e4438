/*
 * Two-valued application connectivity state with Offline and Online values.
 */
package com.galrebex.domain.home.model

enum class AppState {
    Offline,
    Online
}
