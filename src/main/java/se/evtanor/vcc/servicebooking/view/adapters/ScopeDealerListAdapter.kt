package se.evtanor.vcc.servicebooking.view.adapters

import cache.AppointmentCreationCache
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter

fun ScopeDSL.declareDealerListAdapter() {
    scoped<DealerListAdapter> {
        val feature = get<Feature>()
        val textResourcePresenter: TextResourcesPresenter = get()
        val repo: DsbUserRepository = get()
        val appointmentCreationCache: AppointmentCreationCache = get()
        // The booking's selected-dealer flag and search details are read once, when the scope first builds
        // the adapter; later repository changes don't reach this instance.
        DealerListAdapter(
            feature,
            textResourcePresenter,
            appointmentCreationCache.dealer.value != null,
            repo.searchDetailsFlow.value
        )
    }
}
