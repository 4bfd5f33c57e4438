/*
 * Each call returns a new registry whose maps start empty.
 */
package Uo

internal fun FragmentRegistry.Companion.createFragmentRegistry(): FragmentRegistry = FragmentRegistryImpl()
