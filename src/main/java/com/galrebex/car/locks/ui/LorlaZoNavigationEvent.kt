package com.galrebex.car.locks.ui

/**
 * Navigation requests. They carry no data, so each is a singleton object.
 */
internal sealed interface LorlaZoNavigationEvent {
    object NavigateUp : LorlaZoNavigationEvent
    object NavigateBack : LorlaZoNavigationEvent
}
