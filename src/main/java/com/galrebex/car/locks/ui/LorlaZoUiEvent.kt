/*
 * These are user actions, each a data class holding a StringResourceId, so two events of one kind
 * are equal when their ids match.
 */
package com.galrebex.car.locks.ui

import com.galrebex.torravan.utils.StringResourceId

/**
 * Because the interface is sealed, a when over it can be exhaustive without an else branch.
 */
sealed interface LorlaZoUiEvent {
    data class Lock(val text: StringResourceId) : LorlaZoUiEvent
    data class LockReducedGuard(val text: StringResourceId) : LorlaZoUiEvent
    data class Unlock(val text: StringResourceId) : LorlaZoUiEvent
    data class OpenTailgate(val text: StringResourceId) : LorlaZoUiEvent
    data class WindowClicked(val text: StringResourceId) : LorlaZoUiEvent
    data class SunRoofClicked(val text: StringResourceId) : LorlaZoUiEvent
}
