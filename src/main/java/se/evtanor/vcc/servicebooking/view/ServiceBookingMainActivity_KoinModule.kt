/*
 * Declares the Koin definitions that live in the scope tied to ServiceBookingMainActivity, so each
 * activity instance gets its own toolbar controller, screen helper, navigation objects, helpers
 * and use cases. Most definitions resolve AppCompatActivity from this scope, so that binding must
 * be present when they are first requested.
 */
package se.evtanor.vcc.servicebooking.view

import app.navigation.declareScopedNavigation
import se.evtanor.vcc.servicebooking.utils.AppUtilsHelper
import se.evtanor.vcc.servicebooking.utils.AppUtilsHelperImpl
import se.evtanor.vcc.servicebooking.utils.CalendarHelper
import se.evtanor.vcc.servicebooking.utils.CalendarHelperImpl
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ToolbarController
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import app.servicebooking2.ViewIds
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.featureflags.supportsDisplayConsentScreen
import se.evtanor.vcc.servicebooking.usecase.consent.DisplayConsentScreenUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.build
import se.evtanor.vcc.servicebooking.usecase.dealer.VerifyAndLoadPreferredDealerUseCase.PreferredDealerVerificationBuilder
import se.evtanor.vcc.servicebooking.usecase.dealer.buildVerifyAndLoadPreferredDealer

/**
 * Koin definitions scoped to [ServiceBookingMainActivity].
 */
val serviceBookingMainActivityModule = module {
    // Definitions here resolve only from a scope created with this qualifier, and each scoped
    // definition yields one instance per scope.
    scope(TypeQualifier(ServiceBookingMainActivity::class)) {
        // AppUtilsHelper below receives this same ToolbarManager instance through
        // get<ToolbarController>().
        scoped<ToolbarController> { ToolbarManager(get<AppCompatActivity>()) }
        // Registered under its own type, which the create calls below look up.
        scoped {
            AndroidScreenHelper.create(get<AppCompatActivity>(), containerId = ViewIds.service_booking_container)
        }
        // Navigator, PhoneNavigation and EmailNavigation share the one scoped AndroidScreenHelper,
        // and so the same container id.
        // Back from a screen is the activity's own back handling.
        scoped<Navigator> { val activity = get<AppCompatActivity>(); Navigator { activity.onBackPressed() } }
        scoped { PhoneNavigation.create(get<AndroidScreenHelper>()) }
        // The built screens hosted here (retailer selection) dial through PhoneDialer.
        scoped { PhoneDialer.create(get<AndroidScreenHelper>()) }
        // ScreenCloser is also built on that shared helper.
        scoped { ScreenCloser.create(get<AndroidScreenHelper>()) }
        scoped { EmailNavigation.create(get<AndroidScreenHelper>()) }
        // The older screens (BaseFragment) show loading, write e-mails and add calendar entries
        // through this activity.
        scoped<AppUtilsHelper> { AppUtilsHelperImpl(get<ToolbarController>(), get<EmailNavigation>()) }
        // Adds further definitions to this same scope through a shared extension.
        declareScopedNavigation()
        // The argument is resolved by the type CalendarHelperImpl's constructor expects.
        scoped<CalendarHelper> { CalendarHelperImpl(get()) }
        // The use case receives the activity's lifecycleScope, so coroutines it starts there are
        // cancelled when the activity is destroyed.
        scoped { PreferredDealerVerificationBuilder.buildVerifyAndLoadPreferredDealer(get<AppCompatActivity>().lifecycleScope, get()) }
        // supportsDisplayConsentScreen() is read once, when this instance is first created, and
        // keeps that value for the rest of the scope.
        scoped { DisplayConsentScreenUseCase.build(get<AppCompatActivity>().lifecycleScope, supportsDisplayConsentScreen(), get<ServiceBookingSharedPrefs>()) }
    }
}
