/*
 * Registers Koin bindings in the scope of the notification settings destination: a screen name
 * string, navigation, analytics, the view data mapper and the orchestrator. The mapper is not held
 * by the Koin scope. It sits in a HolderViewModel in the owner's ViewModelStore, keyed by the
 * destination's string form, and runs on that view model's coroutine scope. An unqualified factory
 * fetches that holder and exposes its mapper under each interface the mapper extends. The
 * orchestrator is then built from these bindings plus the settings observe and refresh functions.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.communication.notificationsettings.domain.repository.observeNotificationSettings
import com.galrebex.communication.notificationsettings.domain.repository.refreshNotificationSettings
import com.galrebex.communication.notificationsettings.ui.detail.parch.notificationSettingsDetailModule
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingsV2Destination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import Uo.NavigationController
import Uo.NavigationDestination
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.creationExtrasOf
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import com.galrebex.parch.dependencyinjection.parchScope
import app.tracking.ScreenEventTracker

/**
 * Pairs this module with the detail screen's module, so callers can load both as one list.
 */
val parchModules: List<Module> = listOf(
    parchModule(),

    notificationSettingsDetailModule()
)

fun parchModule(): Module = module {
    parchScope<NotificationSettingsV2Destination> {
        declareScopedString { "Notification Settings V2" }

        scopeDsl.scoped {
            // Scoped, so every lookup within one destination scope returns the same navigation
            // instance.
            NotificationSettingsNavigation(
                get<NavigationController>(),
                get<ScreenCloser>(),
                get<Context>(),
            )
        }

        scopeDsl.scoped {
            NotificationSettingsAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get<ScreenEventTracker>()
            )
        }

        // The lambda has a Koin Scope receiver, so the holder factory can call it with this and a
        // coroutine scope.
        val viewDataMapperFactory: Scope.(CoroutineScope) -> NotificationSettingsContract.ViewDataMapper =
            { coroutineScope ->
                NotificationSettingsContract.createViewDataMapper(coroutineScope)
            }
        // The qualifier's value names the mapper's coroutine and also tags the holder factory that
        // getOrCreateViewModel is given below.
        val viewDataMapperQualifier = TypeQualifier(NotificationSettingsContract.ViewDataMapper::class)

        // This is a factory, not a scoped binding, so each resolution builds a fresh holder with a
        // fresh mapper.
        scopeDsl.factory(viewDataMapperQualifier) {
            val holderViewModel = HolderViewModel<NotificationSettingsContract.ViewDataMapper>()
            // The mapper's scope adds a CoroutineName to the holder's viewModelScope context, so
            // its coroutines are cancelled when the view model is cleared.
            holderViewModel.holder = viewDataMapperFactory(
                this,
                CoroutineScope(
                    CoroutineName(viewDataMapperQualifier.value) + holderViewModel.viewModelScope.coroutineContext
                )
            )
            holderViewModel
        }

        // Exposes the mapper held by the destination's view model under each of its interfaces
        scopeDsl.factory<Any> {
            val viewModelStoreOwner = get<ViewModelStoreOwner>()
            val navigationDestination = get<NavigationDestination>()
            val viewModelStore = viewModelStoreOwner.viewModelStore
            val creationExtras = creationExtrasOf(viewModelStoreOwner)
            // The store key is the destination's toString, which ties the mapper to the
            // destination rather than to this Koin scope.
            val instanceKey = navigationDestination.toString()

            // Only the held mapper is returned, never the holder. The binds list below is built
            // from ViewDataMapper's supertypes, so the mapper resolves as both
            // NotificationSettingsViewData and ViewEventSink.
            getOrCreateViewModel(
                HolderViewModel::class,
                viewModelStore,
                instanceKey,
                creationExtras,
                viewDataMapperQualifier,
                this
            ).holder
        } binds NotificationSettingsContract.ViewDataMapper::class
            .supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()

        // The ViewEventSink comes through the binds above, so events reach the same held mapper
        // that supplies state. The orchestrator is also bound as Orchestrator so it can be looked
        // up by that type.
        scopeDsl.scoped {
            NotificationSettingsView2.createNotificationSettingsViewOrchestrator(
                get<NotificationSettingsContract.ViewEventSink>(),
                get<NotificationSettingsNavigation>(),
                get<NotificationSettingsAnalytics>(),
                get<CoroutineScope>(),
                observeNotificationSettings(),
                refreshNotificationSettings()
            )
        } bind Orchestrator::class
    }
}
