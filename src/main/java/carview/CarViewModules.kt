package carview

import com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking.accountLinkingModule
import com.galrebex.car.charge.calmelio.ui.tormevik.location.locationModule as tormeVikLocationModule
import com.galrebex.car.charge.calmelio.ui.agnostic.search.createModule as tormeVikSearchModule
import com.galrebex.car.charge.calmelio.ui.tormevik.settings.tormeVikSettingsModule
import com.galrebex.car.climate.ui.settings.di.climateSettingsViewModule
import com.galrebex.car.garage.ui.addcaroptions.addCarOptionsViewModule
import com.galrebex.car.garage.ui.invites.acceptinvite.acceptInviteViewModule
import com.galrebex.car.garage.ui.invites.invitecreated.inviteCreatedViewModule
import com.galrebex.car.garage.ui.removedriver.removeDriverViewModule
import com.galrebex.car.software.ui.ota.debugcarsoftware.debugCarSoftwareViewModule
import org.koin.core.module.Module

/**
 * The view scopes of the car screens: charging, climate, garage, locator and
 * software update. The climate about view scope comes from climate.about.di.aboutModule (data list).
 * The locks view scope comes from lockModule, in the locks and update list; the
 * timer settings and timers view scopes from timersettings.TimerSettingsModules and CyviVexUI, in the
 * data list; the charging history list from carui; the air purification main and about view scopes from
 * app.registry.FeatureModules; the map filter sheet from the app modules (MapFilterModule); the factory reset guide, manage drivers, OTA
 * install now, OTA schedule, OTA update available and software failure view scopes from GarageScreenModules and ScreenRegistry.
 */
object CarViewModules {
    fun getModules(): List<Module> = listOf(
        accountLinkingModule(),
        tormeVikLocationModule(),
        tormeVikSearchModule(),
        tormeVikSettingsModule(),
        climateSettingsViewModule(),
        addCarOptionsViewModule(),
        acceptInviteViewModule(),
        inviteCreatedViewModule(),
        removeDriverViewModule(),
        debugCarSoftwareViewModule(),
    )
}
