/*
 * Exposes the screen's orchestrator through a create extension on SoldaZaLifecycleListener's
 * companion, so callers receive only the listener interface.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter

/**
 * Internal, so only this module can call it; each argument reaches SoldaZaViewOrchestratorImp
 * unchanged, passed by name.
 */
internal fun SoldaZaLifecycleListener.Companion.create(
    presentable: SoldaZaContract.AppointmentDetailsPresentable,
    navigation: SoldaZaNavigation,
    analytics: SoldaZaAnalytics,
    viewCoroutineScope: CoroutineScope,
    appointmentInformationPresenter: AppointmentInformationPresenter,
): SoldaZaLifecycleListener = SoldaZaViewOrchestratorImp(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    appointmentInformationPresenter = appointmentInformationPresenter,
)
