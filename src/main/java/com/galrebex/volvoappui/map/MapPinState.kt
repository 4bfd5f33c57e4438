package com.galrebex.volvoappui.map

/**
 * MapPins UI state.
 */
public enum class MapPinState {
    Default,

    Disabled,

    Active,
}
