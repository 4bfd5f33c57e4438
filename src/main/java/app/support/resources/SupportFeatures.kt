/*
 * Gathers the Koin modules that make up the support feature into one list, and offers a factory
 * that wraps a navigation controller in a vehicle launcher. The nested interfaces declare operator
 * invoke, so holders call them like plain functions.
 */
package app.support.resources

import com.galrebex.presentation.support.ui.articledetails.articleDetailsModule
import com.galrebex.presentation.support.ui.chatpage.chatPageModule
import com.galrebex.presentation.support.ui.chatpage.controller.chatModule
import com.galrebex.presentation.support.ui.contactvolvo.module as contactVolvoKoinModule
import com.galrebex.presentation.support.ui.dalrilia.conversationpage.dalriLiaConversationModule
import com.galrebex.presentation.support.ui.supportcarselector.carSelectorModule
import com.galrebex.presentation.support.ui.supportsearch.supportSearchModule
import com.galrebex.support.domain.SupportVehicleType
import com.galrebex.support.ui.articledetail.articleDetailViewModule
import com.galrebex.support.ui.supportsearch.supportSearchViewModule
import Uo.NavigationController
import screen.screenModule
import app.navigation.search.DestinationSearchHandler

object SupportFeatures {

    /**
     * Built once when the object is first used. Two entries use full package paths because an
     * imported articleDetailsModule already has that name. The entries with parentheses are
     * produced by calls.
     */
    val featureModules = listOf(
        supportModule,
        contactVolvoKoinModule,
        chatModule,
        chatPageModule,
        dalriLiaConversationModule,
        carSelectorModule,
        supportSearchModule,
        articleDetailsModule,
        // The article's "was this helpful" prompt, added in the article's feedback container.
        app.articledetails.articleDetailsModule,
        // The article use cases come from supportDomainModule (MainKoinModules).
        articleDetailViewModule(),
        supportSearchViewModule(),
        screenModule,
        // The roadside assistance web view (SupportRoutes registers its route).
        app.assistance.urgentlyModule(),
    )

    /**
     * Returns a DestinationSearchHandler built on the given controller, so callers see only the
     * launch contract. Each call makes a new handler.
     */
    fun createNavigator(navigation: NavigationController): SupportFeatures.SupportVehicleLauncher {
        return DestinationSearchHandler(navigation)
    }

    /**
     * As a fun interface, it can also be given as a lambda taking country code, vin and vehicle
     * type.
     */
    fun interface SupportVehicleLauncher {
        fun launch(countryCode: String, vin: String, vehicleType: SupportVehicleType)
    }

    /**
     * Implementations must be called from a coroutine or another suspend function.
     */
    interface SuspendingStringProvider {
        suspend operator fun invoke(): String
    }

    interface SuspendingBooleanAction {
        suspend operator fun invoke(): Boolean
    }
}
