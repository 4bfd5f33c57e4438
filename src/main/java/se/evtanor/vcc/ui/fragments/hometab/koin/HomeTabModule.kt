/*
 * Declares the home tab's Koin graph: plain factories at the root, a ModalActivity scope that
 * holds its view model definitions, and a HomeTabBaseFragment scope holding one screen helper.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.AppCompatActivity
import climatemapper.SolvezaFunctionTypeMapper
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.ModalActivity
import se.evtanor.vcc.ui.fragments.hometab.HomeTabBaseFragment
import se.evtanor.vcc.ui.fragments.hometab.util.CarPartUtil
import se.evtanor.vcc.ui.fragments.hometab.util.CarRenderUtil
import se.evtanor.vcc.ui.fragments.hometab.util.ResourceProvider

val homeTabModule = module {

    // The car-top renderer of the legacy home tab screens (HomeTabBaseFragment.carRenderUtil).
    factory<CarRenderUtil>(definition = CarRenderUtilDefinition)
    // CarRenderUtilDefinition resolves these two types, so resolving CarRenderUtil fails if either
    // registration is removed.
    factory<CarPartUtil>(definition = CarPartUtilDefinition)
    factory<ResourceProvider>(definition = ResourceProviderDefinition)
    // The parking function's name (heater or climate) that HomeDataMapperImpl shows.
    factory { SolvezaFunctionTypeMapper() }

    // Uses the same type qualifier as modalActivityDefinition, so scopes opened by
    // createModalActivityScope see these definitions.
    scope(TypeQualifier(ModalActivity::class)) {
        modalActivityViewModelDefinitions()
    }

    scope(TypeQualifier(HomeTabBaseFragment::class)) {
        // Gives one AndroidScreenHelper per fragment scope instance; an AppCompatActivity must be
        // resolvable from that scope or a scope linked to it.
        scoped {
            // Screens are placed into the content frame of the bottom-tabs layout.
            AndroidScreenHelper.create(
                    get<AppCompatActivity>(),
                    containerId = R.id.activity_bottom_tabs_framelayout_content_frame
            )
        }
    }
}
