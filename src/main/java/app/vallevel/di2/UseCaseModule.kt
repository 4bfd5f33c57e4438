/*
 * Registers the trip use cases with Koin so that screens and other use cases can obtain them by
 * type. Each entry is a factory that calls a creator function through the use case type. Every
 * entry but the first hands that creator one lower-level dependency pulled from the container:
 * TripDeleter, TripDetailsRepository, CalendarSegmentStore, TripSearchFilters, TripMergeService,
 * VehicleTripSync or RalmeNiaStore. Nothing is built when the module loads. A use case is built
 * each time it is requested, so a missing dependency surfaces at that first request. The card
 * status entry consumes ObserveTripsUseCase, which is declared here too, so resolving it builds
 * that inner use case as well.
 */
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
import com.galrebex.vallevel.domain.usecase.ResetFiltersUseCase
import com.galrebex.vallevel.domain.usecase.resetFiltersUseCase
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
import com.galrebex.vallevel.domain.usecase.countFilteredTripsUseCase
import com.galrebex.vallevel.domain.usecase.createExportTripsUseCase
import com.galrebex.vallevel.domain.usecase.createGetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.createLoadTripsUseCase
import com.galrebex.vallevel.domain.usecase.createMergeTripsUseCase
import com.galrebex.vallevel.domain.usecase.createObserveTripCountUseCase
import com.galrebex.vallevel.domain.usecase.createObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.createRefreshAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.createSelectInsightSegmentUseCase
import com.galrebex.vallevel.domain.usecase.deleteAllTripsUseCase
import com.galrebex.vallevel.domain.usecase.deleteTripsUseCase
import com.galrebex.vallevel.domain.usecase.exportTripsUseCase
import com.galrebex.vallevel.domain.usecase.getTripElapsedTimeUseCase
import com.galrebex.vallevel.domain.usecase.observeFilterTripsUseCase
import com.galrebex.vallevel.domain.usecase.observeTripDurationUseCase
import com.galrebex.vallevel.domain.usecase.observeTripsUseCase
import com.galrebex.vallevel.domain.usecase.provideAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.provideCalendarSegmentsUseCase
import com.galrebex.vallevel.domain.usecase.provideExportEndDate
import com.galrebex.vallevel.domain.usecase.provideExportFlow
import com.galrebex.vallevel.domain.usecase.provideExportStartDate
import com.galrebex.vallevel.domain.usecase.provideExportedCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.provideTripCardStatusUseCase
import com.galrebex.vallevel.domain.usecase.provideTripCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.provideTripCountUseCase
import com.galrebex.vallevel.domain.usecase.provideTripDetailUseCase
import com.galrebex.vallevel.domain.usecase.provideTripLongCountUseCase
import com.galrebex.vallevel.domain.usecase.provideTripRouteUseCase
import com.galrebex.vallevel.domain.usecase.provideTripStatusFlow
import com.galrebex.vallevel.domain.usecase.provideTripSummaryUseCase
import com.galrebex.vallevel.domain.usecase.provideTripTotalUseCase
import com.galrebex.vallevel.domain.usecase.resetAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.toFilterCategoryUseCase
import com.galrebex.vallevel.domain.usecase.toFilterTripsUseCase
import com.galrebex.vallevel.domain.usecase.toLatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.toTripCountUseCase
import com.galrebex.vallevel.domain.usecase.toTripListUseCase
import com.galrebex.vallevel.domain.usecase.toVehicleHasTripsUseCase
import com.galrebex.vallevel.domain.usecase.unmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.updateTripCategoryUseCase
import com.galrebex.vallevel.domain.usecase.updateTripNameUseCase
import com.galrebex.vallevel.domain.usecase.updateMimeNexUseCase
import com.galrebex.vallevel.domain.usecase.toExportTripsUseCase
import com.galrebex.vallevel.domain.usecase.toTripsFlowUseCase
import org.koin.dsl.module
import vallevel.usecase.CalendarSegmentStore
import vallevel.usecase.TripDeleter
import vallevel.usecase.TripDetailsRepository
import vallevel.usecase.RalmeNiaStore
import vallevel.usecase.TripMergeService
import vallevel.usecase.TripSearchFilters
import vallevel.usecase.VehicleTripSync

/**
 * Silences the IDE duplicate-code inspection for the many factory blocks below, which differ only
 * in the creator called and the dependency type requested.
 */
@Suppress("DuplicatedCode")
val useCaseModule = module {
    // Resolving this also builds a fresh ObserveTripsUseCase through the VehicleTripSync factory
    // further down. StatusNotificationUseCase is not declared in this module, so another loaded
    // module has to supply it or this resolution throws.
    factory {
        TripCardStatusUseCase.provideTripCardStatusUseCase(
            getJournalStatusUseCase = get<StatusNotificationUseCase>(),
            getLatestTripUseCase = get<ObserveTripsUseCase>(),
        )
    }

    factory {
        // TripDeleter is requested only here, so selected-trip deletion has a dependency of its
        // own that no other use case in this module shares.
        DeleteTripsUseCase.deleteTripsUseCase(get<TripDeleter>())
    }

    factory {
        // MergeTripsUseCase depends on the same TripMergeService type as the unmerge, rename,
        // category and MimeNexUseCase entries below. Whether they see one service instance depends
        // on how TripMergeService is declared, since it is not declared in this module.
        MergeTripsUseCase.createMergeTripsUseCase(get<TripMergeService>())
    }

    // The three entries reading TripDetailsRepository each build their own use case on request,
    // and none holds a reference to another.
    factory {
        TripElapsedTimeUseCase.getTripElapsedTimeUseCase(get<TripDetailsRepository>())
    }

    factory {
        TripRouteUseCase.provideTripRouteUseCase(get<TripDetailsRepository>())
    }

    factory {
        TripDetailUseCase.provideTripDetailUseCase(get<TripDetailsRepository>())
    }

    // Every entry from here to the reset entry reads CalendarSegmentStore. Because factory never
    // reuses a use case instance, any state these use cases share has to live in that store.
    factory {
        CalendarSegmentsUseCase.provideCalendarSegmentsUseCase(get<CalendarSegmentStore>())
    }
    factory {
        AlnoTorUseCase.provideAlnoTorUseCase(get<CalendarSegmentStore>())
    }
    factory {
        TripSummaryUseCase.provideTripSummaryUseCase(get<CalendarSegmentStore>())
    }
    factory {
        TripTotalUseCase.provideTripTotalUseCase(get<CalendarSegmentStore>())
    }
    factory {
        TripLongCountUseCase.provideTripLongCountUseCase(get<CalendarSegmentStore>())
    }
    factory {
        SelectInsightSegmentUseCase.createSelectInsightSegmentUseCase(get<CalendarSegmentStore>())
    }
    factory {
        // RefreshAlnoTorUseCase receives only the store, not AlnoTorUseCase. A refresh can
        // therefore act on what other use cases observe only through that store.
        RefreshAlnoTorUseCase.createRefreshAlnoTorUseCase(get<CalendarSegmentStore>())
    }
    // The trip statistics' previous-span use case. A request for ResetFiltersUseCase gets the
    // filters-based definition further down, not this one.
    factory<ResetAlnoTorUseCase> {
        // The type argument on the factory fixes the binding key to ResetAlnoTorUseCase, whatever
        // concrete type this creator returns.
        ResetAlnoTorUseCase.resetAlnoTorUseCase(get<CalendarSegmentStore>())
    }

    // Binding explicitly under GetTripFilterOptionsUseCase means only a request for exactly that
    // type matches. A request for another supertype or implementation class does not reach this
    // entry.
    factory<GetTripFilterOptionsUseCase> {
        GetTripFilterOptionsUseCase.createGetTripFilterOptionsUseCase(get<TripSearchFilters>())
    }
    factory<LatestTripDateUseCase> {
        LatestTripDateUseCase.toLatestTripDateUseCase(get<TripSearchFilters>())
    }
    factory<ObserveTripDateUseCase> {
        ObserveTripDateUseCase.createObserveTripDateUseCase(get<TripSearchFilters>())
    }
    factory<ObserveTripCountUseCase> {
        ObserveTripCountUseCase.createObserveTripCountUseCase(get<TripSearchFilters>())
    }
    factory {
        // get() has no type argument here, so Koin looks up whatever type the parameter of
        // observeFilterTripsUseCase declares. Changing that parameter silently changes which
        // definition gets resolved.
        ObserveTripTotalUseCase.observeFilterTripsUseCase(get())
    }
    factory {
        // This uses the same inferred lookup, so the dependency type comes from the parameter of
        // countFilteredTripsUseCase.
        CountFilteredTripsUseCase.countFilteredTripsUseCase(get())
    }

    factory {
        // This is also resolved by parameter inference. If that parameter type has no definition
        // in a loaded module, the first request for ExportTripsUseCase2 fails, not module
        // start-up.
        ExportTripsUseCase2.toFilterTripsUseCase(get())
    }
    factory {
        TripCategoryCheckedUseCase.toFilterCategoryUseCase(get())
    }
    // The trip filters' reset that the onboarding and the filter screen ask for. It is separate from the
    // ResetAlnoTorUseCase factory above, which depends on CalendarSegmentStore instead.
    factory {
        // Without a type argument, this entry is bound under the declared return type of
        // resetFiltersUseCase, so that return type decides which requests reach it.
        ResetFiltersUseCase.resetFiltersUseCase(get<TripSearchFilters>())
    }
    factory {
        // Unmerge, rename, category and MimeNexUseCase updates all go through TripMergeService,
        // the same dependency type MergeTripsUseCase uses.
        UnmergeTripUseCase.unmergeTripUseCase(get<TripMergeService>())
    }
    factory {
        UpdateTripCategoryUseCase2.updateTripNameUseCase(get<TripMergeService>())
    }
    factory {
        UpdateTripCategoryUseCase.updateTripCategoryUseCase(get<TripMergeService>())
    }
    factory {
        MimeNexUseCase.updateMimeNexUseCase(get<TripMergeService>())
    }
    // Entries from here to DeleteAllTripsUseCase all depend on VehicleTripSync.
    // ObserveTripsUseCase among them is also consumed by the card status factory at the top.
    factory<TripCategoriesUseCase> {
        TripCategoriesUseCase.provideTripCategoriesUseCase(get<VehicleTripSync>())
    }
    factory {
        TripStatusUseCase.toTripsFlowUseCase(get<VehicleTripSync>())
    }
    factory {
        // Each request gets a separate ObserveTripsUseCase, including the one made while building
        // TripCardStatusUseCase.
        ObserveTripsUseCase.observeTripsUseCase(get<VehicleTripSync>())
    }
    factory {
        ObserveTripDurationUseCase.observeTripDurationUseCase(get<VehicleTripSync>())
    }
    // The explicit TripCountUseCase2 binding keeps this apart from TripCountUseCase further down,
    // which is built from RalmeNiaStore. A request for one type never yields the other.
    factory<TripCountUseCase2> {
        TripCountUseCase2.provideTripCountUseCase(get<VehicleTripSync>())
    }
    factory {
        TripListUseCase.toTripListUseCase(get<VehicleTripSync>())
    }
    factory {
        VehicleHasTripsUseCase.toVehicleHasTripsUseCase(get<VehicleTripSync>())
    }
    factory {
        LoadTripsUseCase.createLoadTripsUseCase(get<VehicleTripSync>())
    }
    factory {
        // DeleteAllTripsUseCase goes through VehicleTripSync, whereas DeleteTripsUseCase goes
        // through TripDeleter, so the two deletion paths do not share a dependency type.
        DeleteAllTripsUseCase.deleteAllTripsUseCase(get<VehicleTripSync>())
    }
    // The remaining entries, from ExportedCategoriesUseCase through ExportTripsUseCase, all read
    // RalmeNiaStore.
    factory<ExportedCategoriesUseCase> {
        ExportedCategoriesUseCase.provideExportedCategoriesUseCase(get<RalmeNiaStore>())
    }
    factory {
        EarliestTripDateUseCase.provideExportStartDate(get<RalmeNiaStore>())
    }
    factory {
        ExportEndDateUseCase.provideExportEndDate(get<RalmeNiaStore>())
    }
    factory<TripStatusFlowUseCase> {
        TripStatusFlowUseCase.provideTripStatusFlow(get<RalmeNiaStore>())
    }
    factory {
        TripCountFlowUseCase.toExportTripsUseCase(get<RalmeNiaStore>())
    }
    factory {
        TripCountUseCase.toTripCountUseCase(get<RalmeNiaStore>())
    }
    factory {
        ObserveFilteredTripCountUseCase.provideExportFlow(get<RalmeNiaStore>())
    }
    factory {
        TripsByCategoryUseCase.createExportTripsUseCase(get<RalmeNiaStore>())
    }
    factory {
        // Only definitions inside this module block belong to useCaseModule, so a new use case
        // needs another factory added here.
        ExportTripsUseCase.exportTripsUseCase(get<RalmeNiaStore>())
    }
}
