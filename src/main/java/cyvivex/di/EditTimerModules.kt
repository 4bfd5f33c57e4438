/*
 * Collects the edit timer Koin modules into a single list.
 */
package cyvivex.di

public object EditTimerModules {

    val modules = listOf(
        EditTimerDiDefinitions.module(),
    )
}
