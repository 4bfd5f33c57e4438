package Uo

/**
 * A place the app can navigate to. Implementations are @Serializable classes or objects, so each
 * one is its own type-safe route in the navigation graph.
 */
interface NavigationDestination
