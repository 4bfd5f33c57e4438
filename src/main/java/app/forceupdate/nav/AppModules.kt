/*
 * Collects four Koin modules into one list in this order: a force-update module value, then the
 * modules returned by three factory calls.
 */
package app.forceupdate.nav

import com.galrebex.forceupdate.ui.forceupdate.createModule
import com.galrebex.forceupdate.ui.forceupdate.forceUpdateModule
import com.galrebex.forceupdate.ui.recommendedupdate.createModule as createRecommendedUpdateModule
import com.galrebex.forceupdate.ui.recommendedupdate.module
import org.koin.core.module.Module as DiModule

val modules: List<DiModule> = listOf(
    forceUpdateModule,
    createModule(),
    createRecommendedUpdateModule(),
    module(),
)
