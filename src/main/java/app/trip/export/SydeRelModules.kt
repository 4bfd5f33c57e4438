package app.trip.export

import app.units.unitModule

internal object SydeRelModules {

    /**
     * Loading this list registers unitModule alongside sydeRelModule.
     */
    val modules = listOf(
        unitModule,
        sydeRelModule
    )
}
