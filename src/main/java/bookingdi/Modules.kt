package bookingdi

import org.koin.core.module.Module
import servicebooking.di3.serviceBookingRepositoryModule

/**
 * The service booking modules that ItemCatalog adds after its listed ones: the repository module,
 * which alone binds BookingDraft, the push notification repository and the booking repositories.
 */
val modules: List<Module> = listOf(serviceBookingRepositoryModule)
