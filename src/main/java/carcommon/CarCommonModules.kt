package carcommon

import com.galrebex.car.dalralix.shared.incarbadge.inCarBadgeModule
import org.koin.core.module.Module

/**
 * Modules shared by several car screens.
 */
fun carCommonModules(): List<Module> = listOf(
    inCarBadgeModule(),
)
