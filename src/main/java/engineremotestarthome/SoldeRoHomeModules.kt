package engineremotestarthome

import com.galrebex.car.soldero.ui.about.di.soldeRoAboutViewModule
import com.galrebex.car.soldero.ui.home.di.soldeRoHomeUIHelperModule
import com.galrebex.car.soldero.ui.home.di.soldeRoHomeViewModule
import org.koin.core.module.Module

/**
 * Remote engine start screens: home, its UI helper and about.
 */
object SoldeRoHomeModules {
    fun getModules(): List<Module> = listOf(
        soldeRoHomeViewModule(),
        soldeRoHomeUIHelperModule(),
        soldeRoAboutViewModule(),
    )
}
