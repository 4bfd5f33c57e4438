package se.evtanor.vcc.application.koinmodules

import com.galrebex.markersprovider.createMarkersProviderModule
import com.galrebex.root.tabs.map.sheets.locationdetails.ui.locationDetailsModule
import com.galrebex.root.tabs.map.sheets.main.mapMainSheetModule
import com.galrebex.root.tabs.map.sheets.search.data.searchDataModule
import com.galrebex.root.tabs.map.sheets.search.ui.searchTabModule
import com.galrebex.root.tabs.map.ui.mapTabModule
import com.galrebex.vocmaps.di.mapsModule
import org.koin.core.module.Module

/**
 * The map tab and its sheets (main, search, location details), the public charging markers that
 * the map tab draws, and the maps module.
 */
object MapKoinModules {
    val mapKoinModules: List<Module> = listOf(
        mapTabModule,
        mapTabModule(),
        mapMainSheetModule,
        searchTabModule,
        searchDataModule(),
        // The search sheet's and the map tab's search use cases, over the search data module.
        uu.setup(),
        locationDetailsModule,
        // Honk & flash of the map-my-car section (destination scope) and its invocation service.
        com.galrebex.car.honkandflash.honkAndFlashModule,
        com.galrebex.car.honkandflash.module,
        // The relative-time formatter of the honk & flash and car locator view data (and the medium date
        // formatter of the payment screens), in the app's language; nothing else loads it.
        com.galrebex.utils.dateformatter.createDateFormatterModule { app.support.resources.currentLocale() },
        // The map settings sheet: its compose route's destination scope and its fragment's view scope.
        com.galrebex.root.tabs.map.ui.settings.createModule(),
        com.galrebex.root.tabs.map.ui.settings.mapSettingsModule(),
        createMarkersProviderModule,
        // The public charging destination (MapTalviTecDestination) that the main sheet opens.
        com.galrebex.talvitec.module,
        // The station search and selection use cases that the markers and the station details read.
        app.talvitec.di.talviTecModule,
        mapsModule,
        // The map settings (type, traffic) that the map tab and its settings sheet read and save.
        app.map.settings2.mapSettingsModule,
    ) + app.map.di.modules
}
