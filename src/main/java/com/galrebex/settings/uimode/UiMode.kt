package com.galrebex.settings.uimode

/**
 * The UiMode to inform different part of the application about.
 */
enum class UiMode {
    /**
     * Defines the application's UI should appear in day theme.
     */
    DAY,

    /**
     * Defines the application's UI should appear in night theme.
     */
    NIGHT,

    /**
     * Defines the application's UI should appear in whatever theme the system chose.
     */
    FOLLOW_SYSTEM
}
