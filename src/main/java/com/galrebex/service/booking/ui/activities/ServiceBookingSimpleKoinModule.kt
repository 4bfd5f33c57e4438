/*
 * Registers the per-activity objects for ServiceBookingSimpleActivity: toolbar control, a screen
 * helper on the booking container, and screen closing, phone dialing and e-mail navigation built
 * on that helper. Unlike the main activity's module, it defines no dealer verification or
 * time-slot pieces. Each definition is scoped, so one instance per activity scope is made on first
 * request and reused. ScreenCloser, PhoneDialer and CodriverRemoveCarNavigation each take the same
 * scope's AndroidScreenHelper, so all three share one helper.
 */
package com.galrebex.service.booking.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.EmailNavigation as CodriverRemoveCarNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ToolbarController
import app.servicebooking2.ViewIds
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.ToolbarManager as ToolbarPresenter

/** Koin definitions scoped to [ServiceBookingSimpleActivity]. */
internal object ServiceBookingSimpleKoinModule {
    val module: Module = module {
        defineActivityModule(this)
    }

    private fun defineActivityModule(module: Module) {
        // Keyed by ServiceBookingSimpleActivity::class, so these definitions stay separate from
        // the main activity's scope even where types match, and each activity type gets its own
        // instances.
        module.scope(TypeQualifier(ServiceBookingSimpleActivity::class)) {
            defineScopeBeans(this)
        }
    }

    private fun defineScopeBeans(scope: ScopeDSL) {
        scope.scoped { createActivityNavigator(this) }
        scope.scoped { createScreenHelper(this) }
        scope.scoped { createScreenPresenter(this) }
        scope.scoped { createScreenRouter(this) }
        scope.scoped { createBookingScreen(this) }
    }

    private fun createActivityNavigator(scope: Scope): ToolbarController {
        return ToolbarPresenter(scope.get<AppCompatActivity>())
    }

    private fun createScreenHelper(scope: Scope): AndroidScreenHelper {
        return AndroidScreenHelper.create(
            activity = scope.get<AppCompatActivity>(),
            containerId = ViewIds.service_booking_container,
        )
    }

    private fun createScreenPresenter(scope: Scope): ScreenCloser {
        return ScreenCloser.create(
            scope.get<AndroidScreenHelper>(),
        )
    }

    private fun createScreenRouter(scope: Scope): PhoneDialer {
        return PhoneDialer.create(
            scope.get<AndroidScreenHelper>(),
        )
    }

    private fun createBookingScreen(scope: Scope): CodriverRemoveCarNavigation {
        return CodriverRemoveCarNavigation.create(
            scope.get<AndroidScreenHelper>(),
        )
    }
}
