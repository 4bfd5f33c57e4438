package charge.di

import com.galrebex.car.charge.fenritix.ui.unregisteruserbanner.unregisterUserBannerModule
import org.koin.core.module.Module as DiModule

object ChargeModules {

    /**
     * The general charge module, the home-screen scope module and the home screen's unregistered
     * user banner module are loaded together as one list.
     */
    val modules: List<DiModule> = listOf(chargeModule, getChargeModule(), unregisterUserBannerModule)
}
