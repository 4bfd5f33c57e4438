/*
 * Gathers the Koin modules for the teltaVan screens into one list that getScreens returns. It
 * holds the shared formatter module, then a provide-style module for each of six screens, then a
 * second module for each of the same six screens. All modules are created once, when the object is
 * first accessed. Every call returns that same list instance.
 */
package app.teltavan.di

import com.galrebex.teltavan.ui.teltaVanMissingScore.provideTeltaVanTripDetailMissingScoreModule
import com.galrebex.teltavan.ui.teltaVanMissingScore.teltaVanMissingScoreModule
import com.galrebex.teltavan.ui.safetycoacharticle.provideTeltaVanArticleModule
import com.galrebex.teltavan.ui.safetycoacharticle.teltaVanArticleModule
import com.galrebex.teltavan.ui.safetycoachconsent.createTeltaVanConsentModule
import com.galrebex.teltavan.ui.safetycoachconsent.provideTeltaVanConsentModule
import com.galrebex.teltavan.ui.safetycoachdescription.provideTeltaVanDescriptionModule
import com.galrebex.teltavan.ui.safetycoachdescription.teltaVanDescriptionModule
import com.galrebex.teltavan.ui.safetycoachscoreoverview.provideTeltaVanScoreOverviewModule
import com.galrebex.teltavan.ui.safetycoachscoreoverview.teltaVanScoreOverviewModule
import com.galrebex.teltavan.ui.safetycoachtripdetail.provideTeltaVanTripDetailModule
import com.galrebex.teltavan.ui.safetycoachtripdetail.teltaVanTripDetailModule
import org.koin.core.module.Module

object TeltaVanScreenList {
    /**
     * Each provide call runs only once, during object initialization, giving six modules, one per
     * screen.
     */
    private val defaultScreens: List<Module> = listOf(
        provideTeltaVanDescriptionModule(),
        provideTeltaVanArticleModule(),
        provideTeltaVanConsentModule(),
        provideTeltaVanScoreOverviewModule(),
        provideTeltaVanTripDetailModule(),
        provideTeltaVanTripDetailMissingScoreModule(),
    )

    /**
     * A second set of six modules, one per screen; both lists end up loaded together, not as
     * alternatives.
     */
    private val extraScreens: List<Module> = listOf(
        teltaVanDescriptionModule(),
        teltaVanArticleModule(),
        createTeltaVanConsentModule(),
        teltaVanScoreOverviewModule(),
        teltaVanTripDetailModule(),
        teltaVanMissingScoreModule(),
    )

    /**
     * Order is the shared module, then the six default modules, then the six extra ones, 13
     * modules in all; the plus on a Module with a list builds one new list.
     */
    private val screens: List<Module> =
        TeltaVanDiModule.getModule() +
            defaultScreens +
            extraScreens

    fun getScreens(): List<Module> = screens
}
