package carui

import com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.entryCardModule
import com.galrebex.car.charge.calmelio.ui.agnostic.variant.tormeVikVariantSelectionModule
import com.galrebex.car.charge.calmelio.ui.tormevik.history.list.tormeVikHistoryListModule
import com.galrebex.car.charge.fenritix.ui.entry.entryModule
import com.galrebex.car.software.ui.legacyReleaseNotesNavigatorModule
import com.galrebex.car.support.roadsideassistance.ui.roadsideAssistanceModule
import org.koin.core.module.Module

/**
 * The car screens' UI modules: charging entry points, history and variant selection, the car
 * locator, the legacy release-notes navigator and roadside assistance (app.software.ScreenRegistry
 * lists the software update screens).
 */
fun carUiModules(): List<Module> = listOf(
    entryCardModule(),
    tormeVikVariantSelectionModule(),
    tormeVikHistoryListModule(),
    entryModule(),
    legacyReleaseNotesNavigatorModule,
    roadsideAssistanceModule(),
)
