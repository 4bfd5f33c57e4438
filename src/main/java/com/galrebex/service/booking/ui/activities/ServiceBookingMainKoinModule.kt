/*
 * Registers the objects that live for one ServiceBookingMainActivity scope: toolbar control, a
 * screen helper on the booking container, screen closing, phone dialing, e-mail navigation, dealer
 * verification and the time-slot query pieces. Every definition is scoped, so each is built on
 * first request and then reused within that scope. ScreenCloser, PhoneDialer and EmailNavigation
 * all take the same scope's AndroidScreenHelper, so they share one helper. Definitions needing the
 * activity fetch AppCompatActivity from the scope, so it must be resolvable there.
 */
package com.galrebex.service.booking.ui.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ToolbarController
import app.servicebooking2.ViewIds
import app.booking.timeslot.TimeSlotQueryHandler
import com.galrebex.service.booking.ui.workers.DropOffTimeSlotQueryWorker
import com.galrebex.service.booking.ui.workers.ValetTimeSlotQueryWorker
import com.galrebex.servicebooking.data.usecases.dealer.declare as forLifecycleScope
import dealer.DealerVerificationCheck
import dealer.DealerVerifier
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.ToolbarManager as ToolbarPresenter

/** Koin definitions scoped to [ServiceBookingMainActivity]. */
internal object ServiceBookingMainKoinModule {
    val module: Module = module {
        defineActivityModule(this)
    }

    private fun defineActivityModule(module: Module) {
        // TypeQualifier keys this scope to ServiceBookingMainActivity::class, so only scopes for
        // that activity type see these definitions.
        module.scope(TypeQualifier(ServiceBookingMainActivity::class)) {
            defineScopeBeans(this)
        }
    }

    private fun defineScopeBeans(scope: ScopeDSL) {
        scope.scoped { createActivityNavigator(this) }
        scope.scoped { createScreenHelper(this) }
        scope.scoped { createScreenPresenter(this) }
        scope.scoped { createScreenRouter(this) }
        scope.scoped { createDealerVerifier(this) }
        // The retailer selection (the first screen) writes e-mails to retailers through this activity.
        scope.scoped { EmailNavigation.create(get<AndroidScreenHelper>()) }
        // The transport options' time-slot query (its orchestrator takes TimeSlotQueryHandler) and the two workers it
        // hands the query to, on the activity's lifecycle.
        scope.scoped { DropOffTimeSlotQueryWorker(get<AppCompatActivity>().lifecycleScope, get(), get(), get(), get(), get(), get()) }
        scope.scoped { ValetTimeSlotQueryWorker(get<AppCompatActivity>().lifecycleScope, get(), get(), get(), get(), get(), get(), get()) }
        // Both arguments are resolved lazily by type when the handler is first requested, so the
        // order of the lines above does not matter.
        scope.scoped { TimeSlotQueryHandler(get(), get()) }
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

    private fun createDealerVerifier(scope: Scope): DealerVerifier {
        // Verification runs on the activity's lifecycleScope and is cancelled with the activity;
        // DealerVerificationCheck must be resolvable from this scope.
        return DealerVerifier.forLifecycleScope(
            coroutineScope = scope.get<AppCompatActivity>().lifecycleScope,
            verifyPreferredDealerUseCase = scope.get<DealerVerificationCheck>(),
        )
    }
}
