/*
 * Registers a Koin module that, for NotificationCenterView, supplies the screen name, navigation,
 * analytics, view-data mapper and orchestrator of the notification center screen. Three
 * NotificationCenterDependency navigators are registered under the qualifiers declared below. The
 * presenter then resolves them by those same qualifiers into a map keyed by class. Every
 * unqualified get() is resolved by its expected type when the definition is first created.
 */
package se.evtanor.vcc.ui.fragments.hometab.notificationcenter

import com.galrebex.notification.center.domain.entities.NotificationEntityKey
import com.galrebex.notification.center.domain.entities.NotificationEntityType
import com.galrebex.notification.center.ui.NotificationCenterAnalytics
import com.galrebex.notification.center.ui.NotificationCenterNavigation
import com.galrebex.notification.center.ui.NotificationCenterOrchestrator
import com.galrebex.notification.center.ui.NotificationCenterUi
import com.galrebex.notification.center.ui.NotificationCenterView
import com.galrebex.notification.center.ui.createOrchestrator
import com.galrebex.notification.center.ui.createViewDataMapper
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.scopedNamed
import com.galrebex.parch.dependencyinjection.screen
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import engagement.NotificationDomainTag
import engagementnavigators.createEngagementNavigator
import inappmessages.NotificationCenterDependency
import inappnavigators.createRechargeNavigator
import inappnavigators.createServiceBookingNavigator
import notificationdomain.NotificationCenterDomainPresenter
import notificationdomain.createPresenter
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Holding the qualifier in one value keeps registration and lookup on the same name; changing the
 * string in only one place would make the presenter's lookup fail.
 */
val serviceBookingInAppMessagesNavigator = named("serviceBookingInAppMessagesNavigator")

val engagementInAppMessagesNavigator = named("engagementInAppMessagesNavigator")

val rechargeInAppMessagesNavigator = named("rechargeInAppMessagesNavigator")

/**
 * The definitions take effect only once this module is loaded into Koin.
 */
val notificationCenterViewModule = module {
    // Definitions in this block are registered in the scope that viewScope sets up for
    // NotificationCenterView.
    viewScope<NotificationCenterView> {
        screenName { "notificationCenter_view" }

        navigation {
            NotificationCenterNavigation(
                get(),
                get())
        }

        analytics {
            NotificationCenterAnalytics(
                screen,
                get())
        }

        viewDataMapper {
            NotificationCenterUi.createViewDataMapper()
        }

        // The block's arguments are resolved by position and type, so reordering them or changing
        // createOrchestrator's signature changes which instances are injected.
        orchestrator {
            NotificationCenterOrchestrator.createOrchestrator(
                presentable(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
                get()
            )
        } bind Orchestrator::class

        // All three navigators share the type NotificationCenterDependency, so the qualifier is
        // the only thing that tells them apart when they are resolved.
        scopedNamed<NotificationCenterDependency>(rechargeInAppMessagesNavigator) {
            NotificationCenterDependency.createRechargeNavigator(get<AndroidScreenHelper>())
        }

        scopedNamed<NotificationCenterDependency>(serviceBookingInAppMessagesNavigator) {
            // Explicit types pin each get() to its definition. The unannotated get() between them
            // is inferred from createServiceBookingNavigator's parameter.
            val vehicleRepository: VehicleRepository = get()
            val feature = get<Feature>()
            NotificationCenterDependency.createServiceBookingNavigator(
                vehicleRepository,
                get(),
                feature,
                get<AndroidScreenHelper>()
            )
        }

        scopedNamed<NotificationCenterDependency>(engagementInAppMessagesNavigator) {
            NotificationCenterDependency.createEngagementNavigator(get())
        }

        // Each notification entity type is handled by the navigator registered under its qualifier.
        scoped<NotificationCenterDomainPresenter> {
            // Each map value is looked up by the qualifier it was registered under. A missing
            // qualified definition makes creating the presenter fail.
            NotificationCenterDomainPresenter.createPresenter(
                mapOf(
                    NotificationEntityType::class to get<NotificationCenterDependency>(rechargeInAppMessagesNavigator),
                    NotificationEntityKey::class to get<NotificationCenterDependency>(serviceBookingInAppMessagesNavigator),
                    NotificationDomainTag::class to get<NotificationCenterDependency>(engagementInAppMessagesNavigator)
                )
            )
        }
    }
}
