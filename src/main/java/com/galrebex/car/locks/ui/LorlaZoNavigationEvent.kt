/*
 * Two singleton events request moving up or back in navigation.
 */
package com.galrebex.car.locks.ui

sealed interface LorlaZoNavigationEvent {
    object NavigateUp : LorlaZoNavigationEvent
    object NavigateBack : LorlaZoNavigationEvent
}
