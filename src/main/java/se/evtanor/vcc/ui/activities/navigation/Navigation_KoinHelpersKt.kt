/*
 * Koin scope extensions that register activity-level navigation and UI helpers. Each one is a
 * single instance per scope, built lazily from the scope's AppCompatActivity and
 * AndroidScreenHelper. declareActivityNavigation bundles most of them. The back, phone, SMS and
 * email navigations all need the AndroidScreenHelper. declareActivityAndroidHelper provides it,
 * but declareActivityNavigation does not call it, so it must be declared on the same scope.
 */
package se.evtanor.vcc.ui.activities.navigation

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.AppMarketNavigation
import com.galrebex.presentation.BackNavigation
import com.galrebex.presentation.DialogHelper
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.SmsNavigation
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.R

// Registers the activity scoped helpers first, then the activity navigation built on them.
internal fun ScopeDSL.declareActivityNavigation() {
    declareActivityDialogHelper()
    declareBackNavigation()
    declarePhoneNavigation()
    declareSmsNavigation()
    declareEmailNavigation()
    declareWebBrowserNavigation()
    declareSignOutNavigation()
    declareAppMarketNavigation()

    // Koin resolves sinOutNavigation by type only when ActivityNavigation is first requested, so
    // the order of the declare calls above does not change construction order.
    scoped<ActivityNavigation> {
        ActivityNavigationImpl(
            sinOutNavigation = get()
        )
    }
}

internal fun ScopeDSL.declareAppMarketNavigation() {
    scoped<AppMarketNavigation> {
        // The flavour name is read once, when the scope first builds this instance, and is kept
        // for the scope's lifetime.
        AppMarketNavigation.create(
            androidScreenHelper = get(),
            flavour = getBuildFlavourUseCase().invoke().name
        )
    }
}

internal fun ScopeDSL.declareActivityDialogHelper() {
    scoped<DialogHelper> {
        // Both arguments come from the same scoped activity, and its fragment manager is captured
        // when the helper is created.
        DialogHelper.create(
            activity = get<AppCompatActivity>(),
            fragmentManager = get<AppCompatActivity>().supportFragmentManager
        )
    }
}

internal fun ScopeDSL.declareActivityAndroidHelper() {
    scoped<AndroidScreenHelper> {
        // The second parameter is left at its default value.
        AndroidScreenHelper.create(
            activity = get<AppCompatActivity>(),
            containerId = R.id.content_frame
        )
    }
}

internal fun ScopeDSL.declareBackNavigation() {
    scoped<BackNavigation> {
        BackNavigation.create(get<AndroidScreenHelper>())
    }
}

internal fun ScopeDSL.declareEmailNavigation() {
    scoped<EmailNavigation> {
        EmailNavigation.create(get<AndroidScreenHelper>())
    }
}

internal fun ScopeDSL.declarePhoneNavigation() {
    scoped<PhoneNavigation> {
        PhoneNavigation.create(get<AndroidScreenHelper>())
    }
}

internal fun ScopeDSL.declareSmsNavigation() {
    scoped<SmsNavigation> {
        SmsNavigation.create(get<AndroidScreenHelper>())
    }
}
