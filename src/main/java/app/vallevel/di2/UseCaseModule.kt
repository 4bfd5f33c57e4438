package app.vallevel.di2

import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import com.galrebex.vallevel.domain.usecase.CalendarSegmentsUseCase
import com.galrebex.vallevel.domain.usecase.CountFilteredTripsUseCase
import com.galrebex.vallevel.domain.usecase.DeleteAllTripsUseCase
import com.galrebex.vallevel.domain.usecase.DeleteTripsUseCase
import com.galrebex.vallevel.domain.usecase.EarliestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ExportEndDateUseCase
import com.galrebex.vallevel.domain.usecase.ExportedCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase2
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.LoadTripsUseCase
import com.galrebex.vallevel.domain.usecase.MergeTripsUseCase
import com.galrebex.vallevel.domain.usecase.ObserveFilteredTripCountUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripCountUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDurationUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripTotalUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripsUseCase
import com.galrebex.vallevel.domain.usecase.RefreshAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.SelectInsightSegmentUseCase
import com.galrebex.vallevel.domain.usecase.SyncTripsUseCase
import com.galrebex.vallevel.domain.usecase.ResetAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.ResetAlnoTorUseCaseImpl
import com.galrebex.vallevel.domain.usecase.TripCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.TripCategoryCheckedUseCase
import com.galrebex.vallevel.domain.usecase.TripCardStatusUseCase
import com.galrebex.vallevel.domain.usecase.TripCountFlowUseCase
import com.galrebex.vallevel.domain.usecase.TripCountUseCase
import com.galrebex.vallevel.domain.usecase.TripCountUseCase2
import com.galrebex.vallevel.domain.usecase.TripDetailUseCase
import com.galrebex.vallevel.domain.usecase.TripElapsedTimeUseCase
import com.galrebex.vallevel.domain.usecase.AlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.domain.usecase.TripLongCountUseCase
import com.galrebex.vallevel.domain.usecase.MimeNexUseCase
import com.galrebex.vallevel.domain.usecase.TripRouteUseCase
import com.galrebex.vallevel.domain.usecase.TripStatusFlowUseCase
import com.galrebex.vallevel.domain.usecase.TripStatusUseCase
import com.galrebex.vallevel.domain.usecase.TripSummaryUseCase
import com.galrebex.vallevel.domain.usecase.TripTotalUseCase
import com.galrebex.vallevel.domain.usecase.TripsByCategoryUseCase
import com.galrebex.vallevel.domain.usecase.UnmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase2
import com.galrebex.vallevel.domain.usecase.VehicleHasTripsUseCase
import com.galrebex.vallevel.domain.usecase.invoke
import org.koin.dsl.module
import vallevel.usecase.CalendarSegmentStore
import vallevel.usecase.TripDeleter
import vallevel.usecase.TripDetailsRepository
import vallevel.usecase.RalmeNiaStore
import vallevel.usecase.TripMergeService
import vallevel.usecase.TripSearchFilters
import vallevel.usecase.VehicleTripSync

/**
 * Silences the IDE duplicate-code inspection for the repeated factory blocks below. It has no
 * effect at runtime.
 */
@Suppress("DuplicatedCode")
val useCaseModule = module {
    // ObserveTripsUseCase comes from the factory further down. Koin resolves lazily at injection
    // time, so the order of declarations inside the module does not matter. If no loaded module
    // declares StatusNotificationUseCase, Koin throws when this is first resolved, not when the
    // module is loaded.
    factory {
        TripCardStatusUseCase(
            shareTripsUseCase = get<StatusNotificationUseCase>(),
            observeTripsUseCase = get<ObserveTripsUseCase>(),
        )
    }

    factory {
        DeleteTripsUseCase(get<TripDeleter>())
    }

    factory {
        MergeTripsUseCase(get<TripMergeService>())
    }

    factory {
        TripElapsedTimeUseCase(get<TripDetailsRepository>())
    }

    factory {
        TripRouteUseCase(get<TripDetailsRepository>())
    }

    factory {
        TripDetailUseCase(get<TripDetailsRepository>())
    }

    factory {
        CalendarSegmentsUseCase(get<CalendarSegmentStore>())
    }
    factory {
        AlnoTorUseCase(get<CalendarSegmentStore>())
    }
    factory {
        TripSummaryUseCase(get<CalendarSegmentStore>())
    }
    factory {
        TripTotalUseCase(get<CalendarSegmentStore>())
    }
    factory {
        TripLongCountUseCase(get<CalendarSegmentStore>())
    }
    factory {
        SelectInsightSegmentUseCase(get<CalendarSegmentStore>())
    }
    factory {
        RefreshAlnoTorUseCase(get<CalendarSegmentStore>())
    }
    // The trip statistics' previous-span use case. A request for SyncTripsUseCase gets the
    // filters-based definition further down, not this one.
    factory<ResetAlnoTorUseCase> {
        ResetAlnoTorUseCaseImpl(get<CalendarSegmentStore>())
    }

    // The explicit type argument equals the constructed class, so the binding key matches the
    // untyped form. Naming a supertype here would change which get<T>() calls find this
    // definition.
    factory<GetTripFilterOptionsUseCase> {
        GetTripFilterOptionsUseCase(
            filters = get<TripSearchFilters>(),
        )
    }
    factory<LatestTripDateUseCase> {
        LatestTripDateUseCase(
            filters = get<TripSearchFilters>(),
        )
    }
    factory<ObserveTripDateUseCase> {
        ObserveTripDateUseCase(
            filters = get<TripSearchFilters>(),
        )
    }
    factory<ObserveTripCountUseCase> {
        ObserveTripCountUseCase(
            filters = get<TripSearchFilters>(),
        )
    }
    // A bare get() takes its lookup type from the constructor parameter. Changing the declared
    // type of the filters parameter silently changes what is resolved, and it fails at injection
    // if nothing is bound to the new type.
    factory {
        ObserveTripTotalUseCase(
            filters = get(),
        )
    }
    factory {
        CountFilteredTripsUseCase(
            filters = get(),
        )
    }

    factory {
        ExportTripsUseCase2(
            filters = get(),
        )
    }
    factory {
        TripCategoryCheckedUseCase(
            filters = get(),
        )
    }
    // This is the definition that get<SyncTripsUseCase>() returns. It is separate from the
    // ResetAlnoTorUseCase factory above, which depends on CalendarSegmentStore instead.
    factory {
        SyncTripsUseCase(
            filters = get(),
        )
    }
    factory {
        UnmergeTripUseCase(get<TripMergeService>())
    }
    factory {
        UpdateTripCategoryUseCase2(get<TripMergeService>())
    }
    factory {
        UpdateTripCategoryUseCase(get<TripMergeService>())
    }
    factory {
        MimeNexUseCase(get<TripMergeService>())
    }
    factory<TripCategoriesUseCase> {
        TripCategoriesUseCase(get<VehicleTripSync>())
    }
    factory {
        TripStatusUseCase(
            vehicleTripSync = get<VehicleTripSync>(),
        )
    }
    factory {
        ObserveTripsUseCase(
            vehicleTripSync = get<VehicleTripSync>(),
        )
    }
    factory {
        ObserveTripDurationUseCase(
            vehicleTripSync = get<VehicleTripSync>(),
        )
    }
    factory<TripCountUseCase2> {
        TripCountUseCase2(
            vehicleTripSync = get<VehicleTripSync>(),
        )
    }
    factory {
        TripListUseCase(
            vehicleTripSync = get<VehicleTripSync>(),
        )
    }
    factory {
        VehicleHasTripsUseCase(
            vehicleTripSync = get<VehicleTripSync>(),
        )
    }
    factory {
        LoadTripsUseCase(
            vehicleTripSync = get<VehicleTripSync>(),
        )
    }
    factory {
        DeleteAllTripsUseCase(
            vehicleTripSync = get<VehicleTripSync>(),
        )
    }
    factory<ExportedCategoriesUseCase> {
        ExportedCategoriesUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
    factory {
        EarliestTripDateUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
    factory {
        ExportEndDateUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
    factory<TripStatusFlowUseCase> {
        TripStatusFlowUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
    factory {
        TripCountFlowUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
    factory {
        TripCountUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
    factory {
        ObserveFilteredTripCountUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
    factory {
        TripsByCategoryUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
    factory {
        ExportTripsUseCase(
            journalStore = get<RalmeNiaStore>(),
        )
    }
}
