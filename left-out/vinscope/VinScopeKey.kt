package vinscope

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * The key of a per-car Koin scope: components create their scope under it and declare it there, so
 * the scope's definitions read the car's [vin] from it. Equal VINs give equal keys.
 */
data class VinScopeKey(val vin: Vin) : NavigationDestination
