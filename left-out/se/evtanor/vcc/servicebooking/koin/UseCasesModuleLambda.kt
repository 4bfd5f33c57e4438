// rootScopeQualifier and saveMapping are Koin-internal API; this is what Koin's inline factory() expands to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package se.evtanor.vcc.servicebooking.koin

import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import se.evtanor.vcc.servicebooking.usecase.AppointmentDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.AppointmentSummaryValetContract
import se.evtanor.vcc.servicebooking.usecase.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingCheckUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingRepositoryUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingSummaryUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingUseCase2
import se.evtanor.vcc.servicebooking.usecase.BookingUseCase3
import se.evtanor.vcc.servicebooking.usecase.CalculateDistanceOutsideZoneUseCase
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.CancelValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.CarInfoUseCase
import se.evtanor.vcc.servicebooking.usecase.ClearSelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.ConfirmBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.ConfirmValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.ConnectedUserAppointmentListUseCase
import se.evtanor.vcc.servicebooking.usecase.DealerListUseCase
import se.evtanor.vcc.servicebooking.usecase.DealershipPricingInfoUseCase
import se.evtanor.vcc.servicebooking.usecase.DeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbSettingsUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbStatusUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbUseCase
import se.evtanor.vcc.servicebooking.usecase.FeatureFlagsUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchContactDriverCapabilitiesUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchDrivingEtaUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchLocationCoordinatesUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.GetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.GetPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.GetVehicleModelUseCase
import se.evtanor.vcc.servicebooking.usecase.InputtedUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.InvoiceUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadCustomerUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadServiceUseCase
import se.evtanor.vcc.servicebooking.usecase.LoanerRequestedUseCase
import se.evtanor.vcc.servicebooking.usecase.LoanerVisibleInTimeSlotsUseCase
import se.evtanor.vcc.servicebooking.usecase.LocalStorageUseCase
import se.evtanor.vcc.servicebooking.usecase.LocationsFromUserInputUseCase
import se.evtanor.vcc.servicebooking.usecase.MarketingConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.NavigationUseCase
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.PendingBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.PickUpLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.ReminderUseCase
import se.evtanor.vcc.servicebooking.usecase.RetailerUseCase
import se.evtanor.vcc.servicebooking.usecase.RetailersWithinCoverageUseCase
import se.evtanor.vcc.servicebooking.usecase.SearchDealersUseCase
import se.evtanor.vcc.servicebooking.usecase.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.ServiceCostUseCase
import se.evtanor.vcc.servicebooking.usecase.ServiceHistoryUseCase
import se.evtanor.vcc.servicebooking.usecase.ServiceOverviewUseCase
import se.evtanor.vcc.servicebooking.usecase.ServiceReminderUseCase
import se.evtanor.vcc.servicebooking.usecase.ServiceSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.ShouldSaveDealerAsNewPreferredOneUseCase
import se.evtanor.vcc.servicebooking.usecase.ShouldUpdateContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.UseCase
import se.evtanor.vcc.servicebooking.usecase.UseCase2
import se.evtanor.vcc.servicebooking.usecase.UseCase3
import se.evtanor.vcc.servicebooking.usecase.UseCase4
import se.evtanor.vcc.servicebooking.usecase.UseCase5
import se.evtanor.vcc.servicebooking.usecase.UseCase6
import se.evtanor.vcc.servicebooking.usecase.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.ValetBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.ValetStatusUseCase
import se.evtanor.vcc.servicebooking.usecase.ValetUseCase
import se.evtanor.vcc.servicebooking.usecase.VehicleSearchUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ComponentBinder
import se.evtanor.vcc.servicebooking.usecase.consent.ConfigureFetchCASTopViewImagesUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentAcceptanceUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.EventTracker
import se.evtanor.vcc.servicebooking.usecase.consent.GetVehicleUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ScrollOffsetListener
import se.evtanor.vcc.servicebooking.usecase.time.FetchNewTimeSlotListUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnFetchTimeSlotErrorUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnPersonalServiceTechnicianUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotCacheUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotUseCase

/**
 * A singleton function object that holds the body of a Koin module. Extending
 * kotlin.jvm.internal.Lambda with arity 1 and implementing Function1<Module, Unit> gives it the
 * same runtime shape as a Module.() -> Unit block, so it can be passed wherever Koin accepts a
 * module declaration lambda. It keeps no fields of its own; every effect of invoke lands in the
 * Module it is given.
 */
internal object UseCasesModuleLambda : Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * Adds 90 factory registrations to module, one per distinct primary type, and every block
     * follows the same seven steps. Each block takes the definition object, reads the root scope
     * qualifier, wraps both in a BeanDefinition, derives the index key, creates a
     * FactoryInstanceFactory and stores it under that key. No use case is built here; instances
     * appear only when Koin later resolves a type, so the order of blocks does not limit which
     * dependencies a definition can reach. Calling invoke twice on one Module stores every key
     * again, with whatever result Koin's saveMapping gives for an existing key.
     */
    override fun invoke(module: Module) {
        // UseCase2Definition is the function Koin runs to build a UseCase2. It has no import, so
        // it is declared in this package. It must be a Koin Definition, a function with a Scope
        // receiver that takes a ParametersHolder and returns the instance, or the BeanDefinition
        // constructor below would not accept it.
        val definition1 = UseCase2Definition
        // ScopeRegistry used as a value names the companion object of Koin's ScopeRegistry class,
        // not a registry instance. Reading it therefore needs no running Koin application, and
        // every block reads the same object.
        val registry1 = ScopeRegistry
        // The root scope qualifier is the one Koin gives its root scope. A definition tagged with
        // it is reachable by a plain get on the Koin instance, instead of being confined to a
        // named scope.
        val scopeQualifier1 = registry1.rootScopeQualifier
        // The arguments are, in order: the scope qualifier, the primary type UseCase2::class, a
        // null qualifier so that the type alone identifies the definition, the definition
        // function, Kind.Factory, and an empty list of secondary types. Because that list is
        // empty, asking Koin for a supertype or an interface of UseCase2 finds nothing through
        // this entry.
        val beanDefinition1 = BeanDefinition(scopeQualifier1, UseCase2::class, null, definition1, Kind.Factory, emptyList())
        // The key combines the full class name, the qualifier and the scope qualifier. Koin
        // computes an equal key from the arguments of a root-scope get, so get<UseCase2>() with no
        // qualifier finds this entry. The null here has to match the null qualifier in the
        // BeanDefinition. A named qualifier would have to appear in both places and at every call
        // site.
        val mapping1 = indexKey(beanDefinition1.primaryType, null, scopeQualifier1)
        // FactoryInstanceFactory runs the definition on every resolution and keeps no instance, so
        // two consumers that inject UseCase2 receive separate objects. Swapping in a singleton
        // factory would change that lifecycle, and the Kind passed above should then change with
        // it so the recorded kind matches the behaviour.
        val instanceFactory1 = FactoryInstanceFactory(beanDefinition1)
        // Stores the factory in this Module's mapping table under the key, which is the step that
        // makes the registration effective. The entry is reachable from get only after the module
        // has been loaded into a Koin application.
        module.saveMapping(mapping1, instanceFactory1)
        Pair(module, instanceFactory1)

        // Follows the same seven steps as the UseCase2 block. The numbers in the local names only
        // keep them unique within invoke and Koin never sees them, so renumbering or reordering
        // blocks changes nothing at runtime.
        val definition2 = DsbSettingsUseCaseDefinition
        val registry2 = ScopeRegistry
        val scopeQualifier2 = registry2.rootScopeQualifier
        val beanDefinition2 = BeanDefinition(scopeQualifier2, DsbSettingsUseCase::class, null, definition2, Kind.Factory, emptyList())
        val mapping2 = indexKey(beanDefinition2.primaryType, null, scopeQualifier2)
        val instanceFactory2 = FactoryInstanceFactory(beanDefinition2)
        module.saveMapping(mapping2, instanceFactory2)
        Pair(module, instanceFactory2)

        // Whatever PendingBookingUseCaseDefinition reads from its scope is looked up when a
        // PendingBookingUseCase is requested, not while this block runs. A dependency registered
        // by a later block or by another module therefore still resolves.
        val definition3 = PendingBookingUseCaseDefinition
        val registry3 = ScopeRegistry
        val scopeQualifier3 = registry3.rootScopeQualifier
        val beanDefinition3 = BeanDefinition(scopeQualifier3, PendingBookingUseCase::class, null, definition3, Kind.Factory, emptyList())
        val mapping3 = indexKey(beanDefinition3.primaryType, null, scopeQualifier3)
        val instanceFactory3 = FactoryInstanceFactory(beanDefinition3)
        module.saveMapping(mapping3, instanceFactory3)
        Pair(module, instanceFactory3)

        val definition4 = DealerListUseCaseDefinition
        val registry4 = ScopeRegistry
        val scopeQualifier4 = registry4.rootScopeQualifier
        // DealerListUseCase::class is the exact type callers must request. A consumer that asks
        // for a supertype of it misses this entry, because the secondary types list is empty.
        val beanDefinition4 = BeanDefinition(scopeQualifier4, DealerListUseCase::class, null, definition4, Kind.Factory, emptyList())
        val mapping4 = indexKey(beanDefinition4.primaryType, null, scopeQualifier4)
        val instanceFactory4 = FactoryInstanceFactory(beanDefinition4)
        module.saveMapping(mapping4, instanceFactory4)
        Pair(module, instanceFactory4)

        // ServiceHistoryUseCase follows the same path as block 1: no work is done for it until a
        // caller resolves it, and after handing the new object back Koin keeps no reference to it.
        val definition5 = ServiceHistoryUseCaseDefinition
        val registry5 = ScopeRegistry
        val scopeQualifier5 = registry5.rootScopeQualifier
        val beanDefinition5 = BeanDefinition(scopeQualifier5, ServiceHistoryUseCase::class, null, definition5, Kind.Factory, emptyList())
        val mapping5 = indexKey(beanDefinition5.primaryType, null, scopeQualifier5)
        val instanceFactory5 = FactoryInstanceFactory(beanDefinition5)
        module.saveMapping(mapping5, instanceFactory5)
        Pair(module, instanceFactory5)

        // RetailerUseCase uses the same unqualified root-scope registration as block 1. The only
        // inputs that differ between blocks are the definition object and the class literal.
        val definition6 = RetailerUseCaseDefinition
        val registry6 = ScopeRegistry
        val scopeQualifier6 = registry6.rootScopeQualifier
        val beanDefinition6 = BeanDefinition(scopeQualifier6, RetailerUseCase::class, null, definition6, Kind.Factory, emptyList())
        val mapping6 = indexKey(beanDefinition6.primaryType, null, scopeQualifier6)
        val instanceFactory6 = FactoryInstanceFactory(beanDefinition6)
        module.saveMapping(mapping6, instanceFactory6)
        Pair(module, instanceFactory6)

        // Each resolution of NavigationUseCase runs NavigationUseCaseDefinition again, so whatever
        // it allocates is allocated per request. Code that needs one shared object has to keep the
        // reference it received rather than asking Koin again.
        val definition7 = NavigationUseCaseDefinition
        val registry7 = ScopeRegistry
        val scopeQualifier7 = registry7.rootScopeQualifier
        val beanDefinition7 = BeanDefinition(scopeQualifier7, NavigationUseCase::class, null, definition7, Kind.Factory, emptyList())
        val mapping7 = indexKey(beanDefinition7.primaryType, null, scopeQualifier7)
        val instanceFactory7 = FactoryInstanceFactory(beanDefinition7)
        module.saveMapping(mapping7, instanceFactory7)
        Pair(module, instanceFactory7)

        val definition8 = TimeSlotCacheUseCaseDefinition
        val registry8 = ScopeRegistry
        val scopeQualifier8 = registry8.rootScopeQualifier
        val beanDefinition8 = BeanDefinition(scopeQualifier8, TimeSlotCacheUseCase::class, null, definition8, Kind.Factory, emptyList())
        val mapping8 = indexKey(beanDefinition8.primaryType, null, scopeQualifier8)
        // Because this is a factory, data that a TimeSlotCacheUseCase instance keeps in its own
        // fields lives only as long as that instance. A second get starts from whatever the
        // definition builds afresh.
        val instanceFactory8 = FactoryInstanceFactory(beanDefinition8)
        module.saveMapping(mapping8, instanceFactory8)
        Pair(module, instanceFactory8)

        // FetchTimeSlotValetUseCase comes from the time subpackage. The key uses the
        // package-qualified class name, so a class with the same simple name in another package
        // would get an entry of its own.
        val definition9 = FetchTimeSlotValetUseCaseDefinition
        val registry9 = ScopeRegistry
        val scopeQualifier9 = registry9.rootScopeQualifier
        val beanDefinition9 = BeanDefinition(scopeQualifier9, FetchTimeSlotValetUseCase::class, null, definition9, Kind.Factory, emptyList())
        val mapping9 = indexKey(beanDefinition9.primaryType, null, scopeQualifier9)
        val instanceFactory9 = FactoryInstanceFactory(beanDefinition9)
        module.saveMapping(mapping9, instanceFactory9)
        Pair(module, instanceFactory9)

        // TimeSlotUseCase is keyed by its own class, and TimeSlotCacheUseCase two blocks earlier
        // is a different class. Koin matches neither by prefix or similarity when it looks one of
        // them up.
        val definition10 = TimeSlotUseCaseDefinition
        val registry10 = ScopeRegistry
        val scopeQualifier10 = registry10.rootScopeQualifier
        val beanDefinition10 = BeanDefinition(scopeQualifier10, TimeSlotUseCase::class, null, definition10, Kind.Factory, emptyList())
        val mapping10 = indexKey(beanDefinition10.primaryType, null, scopeQualifier10)
        val instanceFactory10 = FactoryInstanceFactory(beanDefinition10)
        module.saveMapping(mapping10, instanceFactory10)
        Pair(module, instanceFactory10)

        // Blocks 8 through 14 register seven of the nine time-subpackage types back to back, and
        // this is the fourth of them. The grouping has no effect on resolution.
        val definition11 = FetchNewTimeSlotListUseCaseDefinition
        val registry11 = ScopeRegistry
        val scopeQualifier11 = registry11.rootScopeQualifier
        val beanDefinition11 = BeanDefinition(scopeQualifier11, FetchNewTimeSlotListUseCase::class, null, definition11, Kind.Factory, emptyList())
        val mapping11 = indexKey(beanDefinition11.primaryType, null, scopeQualifier11)
        val instanceFactory11 = FactoryInstanceFactory(beanDefinition11)
        module.saveMapping(mapping11, instanceFactory11)
        Pair(module, instanceFactory11)

        val definition12 = OnMonthMapUpdatedUseCaseDefinition
        val registry12 = ScopeRegistry
        val scopeQualifier12 = registry12.rootScopeQualifier
        // If its definition reads any parameters, OnMonthMapUpdatedUseCase gets them from the
        // ParametersHolder passed at get time. With a factory these can differ on every call,
        // because no earlier result is cached.
        val beanDefinition12 = BeanDefinition(scopeQualifier12, OnMonthMapUpdatedUseCase::class, null, definition12, Kind.Factory, emptyList())
        val mapping12 = indexKey(beanDefinition12.primaryType, null, scopeQualifier12)
        val instanceFactory12 = FactoryInstanceFactory(beanDefinition12)
        module.saveMapping(mapping12, instanceFactory12)
        Pair(module, instanceFactory12)

        // The definition is tied to the root scope qualifier, so closing some other scope does not
        // affect it. Instances made from it are not released by any scope, and whoever holds one
        // decides how long it lives.
        val definition13 = OnFetchTimeSlotErrorUseCaseDefinition
        val registry13 = ScopeRegistry
        val scopeQualifier13 = registry13.rootScopeQualifier
        val beanDefinition13 = BeanDefinition(scopeQualifier13, OnFetchTimeSlotErrorUseCase::class, null, definition13, Kind.Factory, emptyList())
        val mapping13 = indexKey(beanDefinition13.primaryType, null, scopeQualifier13)
        val instanceFactory13 = FactoryInstanceFactory(beanDefinition13)
        module.saveMapping(mapping13, instanceFactory13)
        Pair(module, instanceFactory13)

        val definition14 = OnPersonalServiceTechnicianUseCaseDefinition
        val registry14 = ScopeRegistry
        val scopeQualifier14 = registry14.rootScopeQualifier
        val beanDefinition14 = BeanDefinition(scopeQualifier14, OnPersonalServiceTechnicianUseCase::class, null, definition14, Kind.Factory, emptyList())
        // The key is derived from beanDefinition14.primaryType, the same class literal given to
        // the constructor. The stored key and the definition's type for
        // OnPersonalServiceTechnicianUseCase therefore cannot drift apart when that literal is
        // edited.
        val mapping14 = indexKey(beanDefinition14.primaryType, null, scopeQualifier14)
        val instanceFactory14 = FactoryInstanceFactory(beanDefinition14)
        module.saveMapping(mapping14, instanceFactory14)
        Pair(module, instanceFactory14)

        // UseCase3 is one of six types named UseCase or UseCase followed by a digit. Each is a
        // separate class with its own key, so registering one never satisfies a request for
        // another.
        val definition15 = UseCase3Definition
        val registry15 = ScopeRegistry
        val scopeQualifier15 = registry15.rootScopeQualifier
        val beanDefinition15 = BeanDefinition(scopeQualifier15, UseCase3::class, null, definition15, Kind.Factory, emptyList())
        val mapping15 = indexKey(beanDefinition15.primaryType, null, scopeQualifier15)
        val instanceFactory15 = FactoryInstanceFactory(beanDefinition15)
        module.saveMapping(mapping15, instanceFactory15)
        Pair(module, instanceFactory15)

        // OnJobLaunchedUseCase is imported from the jobs package rather than the usecase packages.
        // Registration goes by its full name, so it resolves the same way as the others even
        // though it lives elsewhere.
        val definition16 = OnJobLaunchedUseCaseDefinition
        val registry16 = ScopeRegistry
        val scopeQualifier16 = registry16.rootScopeQualifier
        val beanDefinition16 = BeanDefinition(scopeQualifier16, OnJobLaunchedUseCase::class, null, definition16, Kind.Factory, emptyList())
        val mapping16 = indexKey(beanDefinition16.primaryType, null, scopeQualifier16)
        val instanceFactory16 = FactoryInstanceFactory(beanDefinition16)
        module.saveMapping(mapping16, instanceFactory16)
        Pair(module, instanceFactory16)

        val definition17 = BookingRepositoryUseCaseDefinition
        val registry17 = ScopeRegistry
        val scopeQualifier17 = registry17.rootScopeQualifier
        val beanDefinition17 = BeanDefinition(scopeQualifier17, BookingRepositoryUseCase::class, null, definition17, Kind.Factory, emptyList())
        // The null qualifier here means a caller asking for BookingRepositoryUseCase with a named
        // qualifier would not find this entry. Qualified and unqualified requests map to different
        // keys.
        val mapping17 = indexKey(beanDefinition17.primaryType, null, scopeQualifier17)
        val instanceFactory17 = FactoryInstanceFactory(beanDefinition17)
        module.saveMapping(mapping17, instanceFactory17)
        Pair(module, instanceFactory17)

        // BookingUseCase, BookingUseCase2 and BookingUseCase3 are registered in blocks 42, 20 and
        // 18. They are distinct classes with distinct keys, and their scattered positions have no
        // effect on lookup.
        val definition18 = BookingUseCase3Definition
        val registry18 = ScopeRegistry
        val scopeQualifier18 = registry18.rootScopeQualifier
        val beanDefinition18 = BeanDefinition(scopeQualifier18, BookingUseCase3::class, null, definition18, Kind.Factory, emptyList())
        val mapping18 = indexKey(beanDefinition18.primaryType, null, scopeQualifier18)
        val instanceFactory18 = FactoryInstanceFactory(beanDefinition18)
        module.saveMapping(mapping18, instanceFactory18)
        Pair(module, instanceFactory18)

        val definition19 = UseCase5Definition
        val registry19 = ScopeRegistry
        val scopeQualifier19 = registry19.rootScopeQualifier
        // Any constructor dependencies of UseCase5 are filled inside UseCase5Definition when it
        // runs, and nothing in this call lists them. A new dependency needs a change in that
        // definition and a registration for the dependency in some loaded module.
        val beanDefinition19 = BeanDefinition(scopeQualifier19, UseCase5::class, null, definition19, Kind.Factory, emptyList())
        val mapping19 = indexKey(beanDefinition19.primaryType, null, scopeQualifier19)
        val instanceFactory19 = FactoryInstanceFactory(beanDefinition19)
        module.saveMapping(mapping19, instanceFactory19)
        Pair(module, instanceFactory19)

        val definition20 = BookingUseCase2Definition
        val registry20 = ScopeRegistry
        val scopeQualifier20 = registry20.rootScopeQualifier
        val beanDefinition20 = BeanDefinition(scopeQualifier20, BookingUseCase2::class, null, definition20, Kind.Factory, emptyList())
        val mapping20 = indexKey(beanDefinition20.primaryType, null, scopeQualifier20)
        // instanceFactory20 wraps only beanDefinition20, and the key is derived from the same bean
        // definition. The type stored for BookingUseCase2 and the type produced for it therefore
        // stay paired.
        val instanceFactory20 = FactoryInstanceFactory(beanDefinition20)
        module.saveMapping(mapping20, instanceFactory20)
        Pair(module, instanceFactory20)

        // CancelAppointmentUseCase and the valet cancellation type in block 39 are unrelated keys.
        // Requesting one never yields the other.
        val definition21 = CancelAppointmentUseCaseDefinition
        val registry21 = ScopeRegistry
        val scopeQualifier21 = registry21.rootScopeQualifier
        val beanDefinition21 = BeanDefinition(scopeQualifier21, CancelAppointmentUseCase::class, null, definition21, Kind.Factory, emptyList())
        val mapping21 = indexKey(beanDefinition21.primaryType, null, scopeQualifier21)
        val instanceFactory21 = FactoryInstanceFactory(beanDefinition21)
        module.saveMapping(mapping21, instanceFactory21)
        Pair(module, instanceFactory21)

        // DsbSettingsUseCase, DsbStatusUseCase and DsbUseCase sit in blocks 2, 22 and 23. The
        // shared prefix exists only in the names; Koin treats them as three unrelated keys.
        val definition22 = DsbStatusUseCaseDefinition
        val registry22 = ScopeRegistry
        val scopeQualifier22 = registry22.rootScopeQualifier
        val beanDefinition22 = BeanDefinition(scopeQualifier22, DsbStatusUseCase::class, null, definition22, Kind.Factory, emptyList())
        val mapping22 = indexKey(beanDefinition22.primaryType, null, scopeQualifier22)
        val instanceFactory22 = FactoryInstanceFactory(beanDefinition22)
        module.saveMapping(mapping22, instanceFactory22)
        Pair(module, instanceFactory22)

        // If DsbUseCaseDefinition needs an object that no loaded module provides, the failure
        // appears when DsbUseCase is first requested, not while this block runs, because the
        // definition body is neither run nor checked here.
        val definition23 = DsbUseCaseDefinition
        val registry23 = ScopeRegistry
        val scopeQualifier23 = registry23.rootScopeQualifier
        val beanDefinition23 = BeanDefinition(scopeQualifier23, DsbUseCase::class, null, definition23, Kind.Factory, emptyList())
        val mapping23 = indexKey(beanDefinition23.primaryType, null, scopeQualifier23)
        val instanceFactory23 = FactoryInstanceFactory(beanDefinition23)
        module.saveMapping(mapping23, instanceFactory23)
        Pair(module, instanceFactory23)

        val definition24 = UseCase4Definition
        val registry24 = ScopeRegistry
        val scopeQualifier24 = registry24.rootScopeQualifier
        // The secondary types list for UseCase4 starts empty, and only the primary key is saved
        // below. Listing an interface in that list alone would not make lookup by that interface
        // work without its own saved mapping.
        val beanDefinition24 = BeanDefinition(scopeQualifier24, UseCase4::class, null, definition24, Kind.Factory, emptyList())
        val mapping24 = indexKey(beanDefinition24.primaryType, null, scopeQualifier24)
        val instanceFactory24 = FactoryInstanceFactory(beanDefinition24)
        module.saveMapping(mapping24, instanceFactory24)
        Pair(module, instanceFactory24)

        // UseCase has the bare name among its numbered neighbours. Resolving UseCase::class
        // returns only this registration, not UseCase2 through UseCase6, because Koin matches the
        // exact key and not subtypes.
        val definition25 = UseCaseDefinition
        val registry25 = ScopeRegistry
        val scopeQualifier25 = registry25.rootScopeQualifier
        val beanDefinition25 = BeanDefinition(scopeQualifier25, UseCase::class, null, definition25, Kind.Factory, emptyList())
        val mapping25 = indexKey(beanDefinition25.primaryType, null, scopeQualifier25)
        val instanceFactory25 = FactoryInstanceFactory(beanDefinition25)
        module.saveMapping(mapping25, instanceFactory25)
        Pair(module, instanceFactory25)

        // DisplaySelectedAppointmentUseCase is followed by six blocks, 27 to 32, for
        // consent-subpackage types. As with the time group, their package is part of the key, and
        // nothing else sets them apart here.
        val definition26 = DisplaySelectedAppointmentUseCaseDefinition
        val registry26 = ScopeRegistry
        val scopeQualifier26 = registry26.rootScopeQualifier
        val beanDefinition26 = BeanDefinition(scopeQualifier26, DisplaySelectedAppointmentUseCase::class, null, definition26, Kind.Factory, emptyList())
        val mapping26 = indexKey(beanDefinition26.primaryType, null, scopeQualifier26)
        val instanceFactory26 = FactoryInstanceFactory(beanDefinition26)
        module.saveMapping(mapping26, instanceFactory26)
        Pair(module, instanceFactory26)

        val definition27 = GetVehicleUseCaseDefinition
        val registry27 = ScopeRegistry
        val scopeQualifier27 = registry27.rootScopeQualifier
        // GetVehicleUseCase lives in the consent subpackage, while GetVehicleModelUseCase in block
        // 41 does not. Different full names give different keys, so importing the wrong class at a
        // call site resolves a different registration, or none.
        val beanDefinition27 = BeanDefinition(scopeQualifier27, GetVehicleUseCase::class, null, definition27, Kind.Factory, emptyList())
        val mapping27 = indexKey(beanDefinition27.primaryType, null, scopeQualifier27)
        val instanceFactory27 = FactoryInstanceFactory(beanDefinition27)
        module.saveMapping(mapping27, instanceFactory27)
        Pair(module, instanceFactory27)

        // EventTracker gets the same factory lifecycle as the use cases. Each consumer that
        // requests it receives its own EventTracker, not one object shared across the process.
        val definition28 = EventTrackerDefinition
        val registry28 = ScopeRegistry
        val scopeQualifier28 = registry28.rootScopeQualifier
        val beanDefinition28 = BeanDefinition(scopeQualifier28, EventTracker::class, null, definition28, Kind.Factory, emptyList())
        val mapping28 = indexKey(beanDefinition28.primaryType, null, scopeQualifier28)
        val instanceFactory28 = FactoryInstanceFactory(beanDefinition28)
        module.saveMapping(mapping28, instanceFactory28)
        Pair(module, instanceFactory28)

        val definition29 = ScrollOffsetListenerDefinition
        val registry29 = ScopeRegistry
        val scopeQualifier29 = registry29.rootScopeQualifier
        val beanDefinition29 = BeanDefinition(scopeQualifier29, ScrollOffsetListener::class, null, definition29, Kind.Factory, emptyList())
        // ScrollOffsetListener is keyed by type alone. Two different definitions could not both be
        // registered unqualified under this class; one of them would need a named qualifier.
        val mapping29 = indexKey(beanDefinition29.primaryType, null, scopeQualifier29)
        val instanceFactory29 = FactoryInstanceFactory(beanDefinition29)
        module.saveMapping(mapping29, instanceFactory29)
        Pair(module, instanceFactory29)

        // Koin keeps no reference to a ComponentBinder it creates here, so closing a scope or
        // stopping Koin does not reach that object. Its holder decides when it goes away.
        val definition30 = ComponentBinderDefinition
        val registry30 = ScopeRegistry
        val scopeQualifier30 = registry30.rootScopeQualifier
        val beanDefinition30 = BeanDefinition(scopeQualifier30, ComponentBinder::class, null, definition30, Kind.Factory, emptyList())
        val mapping30 = indexKey(beanDefinition30.primaryType, null, scopeQualifier30)
        val instanceFactory30 = FactoryInstanceFactory(beanDefinition30)
        module.saveMapping(mapping30, instanceFactory30)
        Pair(module, instanceFactory30)

        val definition31 = ConfigureFetchCASTopViewImagesUseCaseDefinition
        val registry31 = ScopeRegistry
        val scopeQualifier31 = registry31.rootScopeQualifier
        // The class literal ConfigureFetchCASTopViewImagesUseCase::class is a KClass.
        // BeanDefinition keeps it as primaryType, and the key below is built from that stored
        // value.
        val beanDefinition31 = BeanDefinition(scopeQualifier31, ConfigureFetchCASTopViewImagesUseCase::class, null, definition31, Kind.Factory, emptyList())
        val mapping31 = indexKey(beanDefinition31.primaryType, null, scopeQualifier31)
        val instanceFactory31 = FactoryInstanceFactory(beanDefinition31)
        module.saveMapping(mapping31, instanceFactory31)
        Pair(module, instanceFactory31)

        // ConsentAcceptanceUseCase closes the consent group. From block 33 onward the types come
        // from the main usecase package again, except the two time-subpackage types in blocks 70
        // and 71.
        val definition32 = ConsentAcceptanceUseCaseDefinition
        val registry32 = ScopeRegistry
        val scopeQualifier32 = registry32.rootScopeQualifier
        val beanDefinition32 = BeanDefinition(scopeQualifier32, ConsentAcceptanceUseCase::class, null, definition32, Kind.Factory, emptyList())
        val mapping32 = indexKey(beanDefinition32.primaryType, null, scopeQualifier32)
        val instanceFactory32 = FactoryInstanceFactory(beanDefinition32)
        module.saveMapping(mapping32, instanceFactory32)
        Pair(module, instanceFactory32)

        // AuthenticateUserOnLuxeUseCase, FetchLuxeBookingDetailsUseCase in block 36 and
        // GetLuxeBookingUseCase in block 65 share only a name stem. Each has its own definition
        // object and key.
        val definition33 = AuthenticateUserOnLuxeUseCaseDefinition
        val registry33 = ScopeRegistry
        val scopeQualifier33 = registry33.rootScopeQualifier
        val beanDefinition33 = BeanDefinition(scopeQualifier33, AuthenticateUserOnLuxeUseCase::class, null, definition33, Kind.Factory, emptyList())
        val mapping33 = indexKey(beanDefinition33.primaryType, null, scopeQualifier33)
        val instanceFactory33 = FactoryInstanceFactory(beanDefinition33)
        module.saveMapping(mapping33, instanceFactory33)
        Pair(module, instanceFactory33)

        val definition34 = SubmitValetFeedbackUseCaseDefinition
        val registry34 = ScopeRegistry
        val scopeQualifier34 = registry34.rootScopeQualifier
        // SubmitValetFeedbackUseCase and SkipValetFeedbackUseCase in the next block are set up
        // identically. Which one a consumer receives depends solely on the type it requests.
        val beanDefinition34 = BeanDefinition(scopeQualifier34, SubmitValetFeedbackUseCase::class, null, definition34, Kind.Factory, emptyList())
        val mapping34 = indexKey(beanDefinition34.primaryType, null, scopeQualifier34)
        val instanceFactory34 = FactoryInstanceFactory(beanDefinition34)
        module.saveMapping(mapping34, instanceFactory34)
        Pair(module, instanceFactory34)

        val definition35 = SkipValetFeedbackUseCaseDefinition
        val registry35 = ScopeRegistry
        val scopeQualifier35 = registry35.rootScopeQualifier
        val beanDefinition35 = BeanDefinition(scopeQualifier35, SkipValetFeedbackUseCase::class, null, definition35, Kind.Factory, emptyList())
        val mapping35 = indexKey(beanDefinition35.primaryType, null, scopeQualifier35)
        // saveMapping for SkipValetFeedbackUseCase touches only this Module's table. Loading the
        // module into Koin is a separate step taken wherever the Koin application is built.
        val instanceFactory35 = FactoryInstanceFactory(beanDefinition35)
        module.saveMapping(mapping35, instanceFactory35)
        Pair(module, instanceFactory35)

        // FetchLuxeBookingDetailsUseCaseDefinition receives a Koin Scope as its receiver. The get
        // calls inside it resolve the dependencies of FetchLuxeBookingDetailsUseCase at the moment
        // it is requested.
        val definition36 = FetchLuxeBookingDetailsUseCaseDefinition
        val registry36 = ScopeRegistry
        val scopeQualifier36 = registry36.rootScopeQualifier
        val beanDefinition36 = BeanDefinition(scopeQualifier36, FetchLuxeBookingDetailsUseCase::class, null, definition36, Kind.Factory, emptyList())
        val mapping36 = indexKey(beanDefinition36.primaryType, null, scopeQualifier36)
        val instanceFactory36 = FactoryInstanceFactory(beanDefinition36)
        module.saveMapping(mapping36, instanceFactory36)
        Pair(module, instanceFactory36)

        val definition37 = DealershipPricingInfoUseCaseDefinition
        val registry37 = ScopeRegistry
        val scopeQualifier37 = registry37.rootScopeQualifier
        // The null third argument leaves DealershipPricingInfoUseCase without a qualifier, so the
        // identity of this definition is its type plus the root scope qualifier.
        val beanDefinition37 = BeanDefinition(scopeQualifier37, DealershipPricingInfoUseCase::class, null, definition37, Kind.Factory, emptyList())
        val mapping37 = indexKey(beanDefinition37.primaryType, null, scopeQualifier37)
        val instanceFactory37 = FactoryInstanceFactory(beanDefinition37)
        module.saveMapping(mapping37, instanceFactory37)
        Pair(module, instanceFactory37)

        // Nothing ties FetchContactDriverCapabilitiesUseCase to a lifecycle owner; each request
        // builds one, so a caller that asks twice gets two instances.
        val definition38 = FetchContactDriverCapabilitiesUseCaseDefinition
        val registry38 = ScopeRegistry
        val scopeQualifier38 = registry38.rootScopeQualifier
        val beanDefinition38 = BeanDefinition(scopeQualifier38, FetchContactDriverCapabilitiesUseCase::class, null, definition38, Kind.Factory, emptyList())
        val mapping38 = indexKey(beanDefinition38.primaryType, null, scopeQualifier38)
        val instanceFactory38 = FactoryInstanceFactory(beanDefinition38)
        module.saveMapping(mapping38, instanceFactory38)
        Pair(module, instanceFactory38)

        // This type pairs by name with ConfirmValetDeliveryUseCase in block 89. Both are plain
        // factories, so a caller that requests both holds two separate instances.
        val definition39 = CancelValetDeliveryUseCaseDefinition
        val registry39 = ScopeRegistry
        val scopeQualifier39 = registry39.rootScopeQualifier
        val beanDefinition39 = BeanDefinition(scopeQualifier39, CancelValetDeliveryUseCase::class, null, definition39, Kind.Factory, emptyList())
        val mapping39 = indexKey(beanDefinition39.primaryType, null, scopeQualifier39)
        val instanceFactory39 = FactoryInstanceFactory(beanDefinition39)
        module.saveMapping(mapping39, instanceFactory39)
        Pair(module, instanceFactory39)

        // The key for VehicleSearchUseCase is computed once here and stored. Koin recomputes an
        // equal key from the requested KClass at lookup, which is why the class literal, not a
        // hand-written string, drives registration.
        val definition40 = VehicleSearchUseCaseDefinition
        val registry40 = ScopeRegistry
        val scopeQualifier40 = registry40.rootScopeQualifier
        val beanDefinition40 = BeanDefinition(scopeQualifier40, VehicleSearchUseCase::class, null, definition40, Kind.Factory, emptyList())
        val mapping40 = indexKey(beanDefinition40.primaryType, null, scopeQualifier40)
        val instanceFactory40 = FactoryInstanceFactory(beanDefinition40)
        module.saveMapping(mapping40, instanceFactory40)
        Pair(module, instanceFactory40)

        val definition41 = GetVehicleModelUseCaseDefinition
        val registry41 = ScopeRegistry
        val scopeQualifier41 = registry41.rootScopeQualifier
        // Worked example: get<GetVehicleModelUseCase>() builds its key from
        // GetVehicleModelUseCase, no qualifier and the root scope qualifier. That key equals
        // mapping41, so Koin runs GetVehicleModelUseCaseDefinition through instanceFactory41.
        val beanDefinition41 = BeanDefinition(scopeQualifier41, GetVehicleModelUseCase::class, null, definition41, Kind.Factory, emptyList())
        val mapping41 = indexKey(beanDefinition41.primaryType, null, scopeQualifier41)
        val instanceFactory41 = FactoryInstanceFactory(beanDefinition41)
        module.saveMapping(mapping41, instanceFactory41)
        Pair(module, instanceFactory41)

        // BookingUseCase is the forty-second registration. Since no type repeats, this object has
        // put 42 distinct entries into the module table by the end of this block, and each later
        // block adds one more, up to 90.
        val definition42 = BookingUseCaseDefinition
        val registry42 = ScopeRegistry
        val scopeQualifier42 = registry42.rootScopeQualifier
        val beanDefinition42 = BeanDefinition(scopeQualifier42, BookingUseCase::class, null, definition42, Kind.Factory, emptyList())
        val mapping42 = indexKey(beanDefinition42.primaryType, null, scopeQualifier42)
        val instanceFactory42 = FactoryInstanceFactory(beanDefinition42)
        module.saveMapping(mapping42, instanceFactory42)
        Pair(module, instanceFactory42)

        // ReminderUseCase and ServiceReminderUseCase in block 46 are separate keys. A request for
        // one never falls back to the other, because Koin compares full class names exactly.
        val definition43 = ReminderUseCaseDefinition
        val registry43 = ScopeRegistry
        val scopeQualifier43 = registry43.rootScopeQualifier
        val beanDefinition43 = BeanDefinition(scopeQualifier43, ReminderUseCase::class, null, definition43, Kind.Factory, emptyList())
        val mapping43 = indexKey(beanDefinition43.primaryType, null, scopeQualifier43)
        val instanceFactory43 = FactoryInstanceFactory(beanDefinition43)
        module.saveMapping(mapping43, instanceFactory43)
        Pair(module, instanceFactory43)

        val definition44 = ValetBookingUseCaseDefinition
        val registry44 = ScopeRegistry
        val scopeQualifier44 = registry44.rootScopeQualifier
        val beanDefinition44 = BeanDefinition(scopeQualifier44, ValetBookingUseCase::class, null, definition44, Kind.Factory, emptyList())
        val mapping44 = indexKey(beanDefinition44.primaryType, null, scopeQualifier44)
        // instanceFactory44 holds beanDefinition44, which holds ValetBookingUseCaseDefinition. The
        // module keeps this chain for as long as it exists, but holds no ValetBookingUseCase
        // object.
        val instanceFactory44 = FactoryInstanceFactory(beanDefinition44)
        module.saveMapping(mapping44, instanceFactory44)
        Pair(module, instanceFactory44)

        // AppointmentSummaryValetContract is registered as its own primary type, so a request must
        // name exactly this type. The definition decides which object is returned for it, and
        // nothing here constrains that choice beyond the type.
        val definition45 = AppointmentSummaryValetContractDefinition
        val registry45 = ScopeRegistry
        val scopeQualifier45 = registry45.rootScopeQualifier
        val beanDefinition45 = BeanDefinition(scopeQualifier45, AppointmentSummaryValetContract::class, null, definition45, Kind.Factory, emptyList())
        val mapping45 = indexKey(beanDefinition45.primaryType, null, scopeQualifier45)
        val instanceFactory45 = FactoryInstanceFactory(beanDefinition45)
        module.saveMapping(mapping45, instanceFactory45)
        Pair(module, instanceFactory45)

        // ServiceReminderUseCase is not built at start. Only singleton definitions can be created
        // eagerly in Koin, so a factory is built lazily whatever createdAtStart setting the module
        // has.
        val definition46 = ServiceReminderUseCaseDefinition
        val registry46 = ScopeRegistry
        val scopeQualifier46 = registry46.rootScopeQualifier
        val beanDefinition46 = BeanDefinition(scopeQualifier46, ServiceReminderUseCase::class, null, definition46, Kind.Factory, emptyList())
        val mapping46 = indexKey(beanDefinition46.primaryType, null, scopeQualifier46)
        val instanceFactory46 = FactoryInstanceFactory(beanDefinition46)
        module.saveMapping(mapping46, instanceFactory46)
        Pair(module, instanceFactory46)

        val definition47 = FetchPrimaryServicesUseCaseDefinition
        val registry47 = ScopeRegistry
        val scopeQualifier47 = registry47.rootScopeQualifier
        val beanDefinition47 = BeanDefinition(scopeQualifier47, FetchPrimaryServicesUseCase::class, null, definition47, Kind.Factory, emptyList())
        // The key is built with the same scopeQualifier47 as the BeanDefinition. Using a different
        // qualifier in one of the two would file FetchPrimaryServicesUseCase where root-scope
        // lookups for it do not look.
        val mapping47 = indexKey(beanDefinition47.primaryType, null, scopeQualifier47)
        val instanceFactory47 = FactoryInstanceFactory(beanDefinition47)
        module.saveMapping(mapping47, instanceFactory47)
        Pair(module, instanceFactory47)

        // Because each request creates a new ConnectedUserAppointmentListUseCase, instances do not
        // see each other's in-memory state. Anything that must survive between requests has to
        // live in a dependency the definition obtains.
        val definition48 = ConnectedUserAppointmentListUseCaseDefinition
        val registry48 = ScopeRegistry
        val scopeQualifier48 = registry48.rootScopeQualifier
        val beanDefinition48 = BeanDefinition(scopeQualifier48, ConnectedUserAppointmentListUseCase::class, null, definition48, Kind.Factory, emptyList())
        val mapping48 = indexKey(beanDefinition48.primaryType, null, scopeQualifier48)
        val instanceFactory48 = FactoryInstanceFactory(beanDefinition48)
        module.saveMapping(mapping48, instanceFactory48)
        Pair(module, instanceFactory48)

        // FetchPrivacyPolicyUseCase here and GetPrivacyPolicyUseCase in block 88 are different
        // keys. Callers pick one by type, and registering both does not make either an alias of
        // the other.
        val definition49 = FetchPrivacyPolicyUseCaseDefinition
        val registry49 = ScopeRegistry
        val scopeQualifier49 = registry49.rootScopeQualifier
        val beanDefinition49 = BeanDefinition(scopeQualifier49, FetchPrivacyPolicyUseCase::class, null, definition49, Kind.Factory, emptyList())
        val mapping49 = indexKey(beanDefinition49.primaryType, null, scopeQualifier49)
        val instanceFactory49 = FactoryInstanceFactory(beanDefinition49)
        module.saveMapping(mapping49, instanceFactory49)
        Pair(module, instanceFactory49)

        val definition50 = FetchDrivingEtaUseCaseDefinition
        val registry50 = ScopeRegistry
        val scopeQualifier50 = registry50.rootScopeQualifier
        val beanDefinition50 = BeanDefinition(scopeQualifier50, FetchDrivingEtaUseCase::class, null, definition50, Kind.Factory, emptyList())
        // indexKey takes the type, then the qualifier, then the scope qualifier, the same order
        // Koin uses for lookup keys. The key for FetchDrivingEtaUseCase therefore matches the one
        // a root-scope get computes.
        val mapping50 = indexKey(beanDefinition50.primaryType, null, scopeQualifier50)
        val instanceFactory50 = FactoryInstanceFactory(beanDefinition50)
        module.saveMapping(mapping50, instanceFactory50)
        Pair(module, instanceFactory50)

        // LoadBookingUseCase, LoadServiceUseCase in block 61 and LoadCustomerUseCase in block 68
        // are independent factories. A consumer that needs all three triggers three separate
        // definition runs.
        val definition51 = LoadBookingUseCaseDefinition
        val registry51 = ScopeRegistry
        val scopeQualifier51 = registry51.rootScopeQualifier
        val beanDefinition51 = BeanDefinition(scopeQualifier51, LoadBookingUseCase::class, null, definition51, Kind.Factory, emptyList())
        val mapping51 = indexKey(beanDefinition51.primaryType, null, scopeQualifier51)
        val instanceFactory51 = FactoryInstanceFactory(beanDefinition51)
        module.saveMapping(mapping51, instanceFactory51)
        Pair(module, instanceFactory51)

        val definition52 = SelectedDealerUseCaseDefinition
        val registry52 = ScopeRegistry
        val scopeQualifier52 = registry52.rootScopeQualifier
        // Two consumers of SelectedDealerUseCase get different instances. They observe the same
        // data only if the definition gives both a shared dependency.
        val beanDefinition52 = BeanDefinition(scopeQualifier52, SelectedDealerUseCase::class, null, definition52, Kind.Factory, emptyList())
        val mapping52 = indexKey(beanDefinition52.primaryType, null, scopeQualifier52)
        val instanceFactory52 = FactoryInstanceFactory(beanDefinition52)
        module.saveMapping(mapping52, instanceFactory52)
        Pair(module, instanceFactory52)

        // BookingSummaryUseCaseDefinition runs with whatever ParametersHolder the caller supplies,
        // and a get without parameters hands it an empty holder. The definition must not require
        // parameters it is not given.
        val definition53 = BookingSummaryUseCaseDefinition
        val registry53 = ScopeRegistry
        val scopeQualifier53 = registry53.rootScopeQualifier
        val beanDefinition53 = BeanDefinition(scopeQualifier53, BookingSummaryUseCase::class, null, definition53, Kind.Factory, emptyList())
        val mapping53 = indexKey(beanDefinition53.primaryType, null, scopeQualifier53)
        val instanceFactory53 = FactoryInstanceFactory(beanDefinition53)
        module.saveMapping(mapping53, instanceFactory53)
        Pair(module, instanceFactory53)

        val definition54 = AppointmentDetailsUseCaseDefinition
        val registry54 = ScopeRegistry
        val scopeQualifier54 = registry54.rootScopeQualifier
        val beanDefinition54 = BeanDefinition(scopeQualifier54, AppointmentDetailsUseCase::class, null, definition54, Kind.Factory, emptyList())
        // mapping54 is the text key under which the factory for AppointmentDetailsUseCase is
        // stored. Koin's IndexKey is a String alias, so equal text means the same registration.
        val mapping54 = indexKey(beanDefinition54.primaryType, null, scopeQualifier54)
        val instanceFactory54 = FactoryInstanceFactory(beanDefinition54)
        module.saveMapping(mapping54, instanceFactory54)
        Pair(module, instanceFactory54)

        // A LocalStorageUseCase instance is kept alive through Koin by nothing, because the
        // factory holds no copy after returning it.
        val definition55 = LocalStorageUseCaseDefinition
        val registry55 = ScopeRegistry
        val scopeQualifier55 = registry55.rootScopeQualifier
        val beanDefinition55 = BeanDefinition(scopeQualifier55, LocalStorageUseCase::class, null, definition55, Kind.Factory, emptyList())
        val mapping55 = indexKey(beanDefinition55.primaryType, null, scopeQualifier55)
        val instanceFactory55 = FactoryInstanceFactory(beanDefinition55)
        module.saveMapping(mapping55, instanceFactory55)
        Pair(module, instanceFactory55)

        // ValetUseCase is one of ten types with Valet in the name. Each has its own key, so a
        // ValetUseCase request never returns ValetStatusUseCase, ValetBookingUseCase or any other
        // of them.
        val definition56 = ValetUseCaseDefinition
        val registry56 = ScopeRegistry
        val scopeQualifier56 = registry56.rootScopeQualifier
        val beanDefinition56 = BeanDefinition(scopeQualifier56, ValetUseCase::class, null, definition56, Kind.Factory, emptyList())
        val mapping56 = indexKey(beanDefinition56.primaryType, null, scopeQualifier56)
        val instanceFactory56 = FactoryInstanceFactory(beanDefinition56)
        module.saveMapping(mapping56, instanceFactory56)
        Pair(module, instanceFactory56)

        val definition57 = ServiceCostUseCaseDefinition
        val registry57 = ScopeRegistry
        val scopeQualifier57 = registry57.rootScopeQualifier
        // The lifecycle of ServiceCostUseCase is set only by this block's instance factory. It is
        // independent of DealershipPricingInfoUseCase and every other block.
        val beanDefinition57 = BeanDefinition(scopeQualifier57, ServiceCostUseCase::class, null, definition57, Kind.Factory, emptyList())
        val mapping57 = indexKey(beanDefinition57.primaryType, null, scopeQualifier57)
        val instanceFactory57 = FactoryInstanceFactory(beanDefinition57)
        module.saveMapping(mapping57, instanceFactory57)
        Pair(module, instanceFactory57)

        // No block reads another block's locals, so the CarInfoUseCase block can be removed on its
        // own. Code still requesting CarInfoUseCase would then fail at resolution.
        val definition58 = CarInfoUseCaseDefinition
        val registry58 = ScopeRegistry
        val scopeQualifier58 = registry58.rootScopeQualifier
        val beanDefinition58 = BeanDefinition(scopeQualifier58, CarInfoUseCase::class, null, definition58, Kind.Factory, emptyList())
        val mapping58 = indexKey(beanDefinition58.primaryType, null, scopeQualifier58)
        val instanceFactory58 = FactoryInstanceFactory(beanDefinition58)
        module.saveMapping(mapping58, instanceFactory58)
        Pair(module, instanceFactory58)

        val definition59 = SelectedAdditionalServicesUseCaseDefinition
        val registry59 = ScopeRegistry
        val scopeQualifier59 = registry59.rootScopeQualifier
        // An empty secondary type list means only SelectedAdditionalServicesUseCase itself is
        // indexed. Koin's bind adds a second mapping for another type, which this expanded form
        // does not do.
        val beanDefinition59 = BeanDefinition(scopeQualifier59, SelectedAdditionalServicesUseCase::class, null, definition59, Kind.Factory, emptyList())
        val mapping59 = indexKey(beanDefinition59.primaryType, null, scopeQualifier59)
        val instanceFactory59 = FactoryInstanceFactory(beanDefinition59)
        module.saveMapping(mapping59, instanceFactory59)
        Pair(module, instanceFactory59)

        // Arguments a caller passes with parametersOf when requesting
        // LocationsFromUserInputUseCase reach its definition on every call, since no earlier
        // instance can be returned in place of a fresh build.
        val definition60 = LocationsFromUserInputUseCaseDefinition
        val registry60 = ScopeRegistry
        val scopeQualifier60 = registry60.rootScopeQualifier
        val beanDefinition60 = BeanDefinition(scopeQualifier60, LocationsFromUserInputUseCase::class, null, definition60, Kind.Factory, emptyList())
        val mapping60 = indexKey(beanDefinition60.primaryType, null, scopeQualifier60)
        val instanceFactory60 = FactoryInstanceFactory(beanDefinition60)
        module.saveMapping(mapping60, instanceFactory60)
        Pair(module, instanceFactory60)

        val definition61 = LoadServiceUseCaseDefinition
        val registry61 = ScopeRegistry
        val scopeQualifier61 = registry61.rootScopeQualifier
        val beanDefinition61 = BeanDefinition(scopeQualifier61, LoadServiceUseCase::class, null, definition61, Kind.Factory, emptyList())
        // LoadServiceUseCase is stored under a single key. If another loaded module registers the
        // same type unqualified in the root scope, the two definitions compete for that key.
        val mapping61 = indexKey(beanDefinition61.primaryType, null, scopeQualifier61)
        val instanceFactory61 = FactoryInstanceFactory(beanDefinition61)
        module.saveMapping(mapping61, instanceFactory61)
        Pair(module, instanceFactory61)

        // FetchLocationCoordinatesUseCase uses the plainest form Koin supports: no qualifier and
        // no secondary types. That gives one class, one key and one new object per request.
        val definition62 = FetchLocationCoordinatesUseCaseDefinition
        val registry62 = ScopeRegistry
        val scopeQualifier62 = registry62.rootScopeQualifier
        val beanDefinition62 = BeanDefinition(scopeQualifier62, FetchLocationCoordinatesUseCase::class, null, definition62, Kind.Factory, emptyList())
        val mapping62 = indexKey(beanDefinition62.primaryType, null, scopeQualifier62)
        val instanceFactory62 = FactoryInstanceFactory(beanDefinition62)
        module.saveMapping(mapping62, instanceFactory62)
        Pair(module, instanceFactory62)

        val definition63 = UserPreferredDealerUseCaseDefinition
        val registry63 = ScopeRegistry
        val scopeQualifier63 = registry63.rootScopeQualifier
        val beanDefinition63 = BeanDefinition(scopeQualifier63, UserPreferredDealerUseCase::class, null, definition63, Kind.Factory, emptyList())
        // UserPreferredDealerUseCase and ShouldSaveDealerAsNewPreferredOneUseCase in block 85 are
        // independent registrations. Nothing here makes one available through the other.
        val mapping63 = indexKey(beanDefinition63.primaryType, null, scopeQualifier63)
        val instanceFactory63 = FactoryInstanceFactory(beanDefinition63)
        module.saveMapping(mapping63, instanceFactory63)
        Pair(module, instanceFactory63)

        // ClearSelectedPrimaryServicesUseCase and FetchPrimaryServicesUseCase in block 47 each
        // build their own instance. Any data they share has to come through dependencies their
        // definitions obtain.
        val definition64 = ClearSelectedPrimaryServicesUseCaseDefinition
        val registry64 = ScopeRegistry
        val scopeQualifier64 = registry64.rootScopeQualifier
        val beanDefinition64 = BeanDefinition(scopeQualifier64, ClearSelectedPrimaryServicesUseCase::class, null, definition64, Kind.Factory, emptyList())
        val mapping64 = indexKey(beanDefinition64.primaryType, null, scopeQualifier64)
        val instanceFactory64 = FactoryInstanceFactory(beanDefinition64)
        module.saveMapping(mapping64, instanceFactory64)
        Pair(module, instanceFactory64)

        val definition65 = GetLuxeBookingUseCaseDefinition
        val registry65 = ScopeRegistry
        val scopeQualifier65 = registry65.rootScopeQualifier
        val beanDefinition65 = BeanDefinition(scopeQualifier65, GetLuxeBookingUseCase::class, null, definition65, Kind.Factory, emptyList())
        val mapping65 = indexKey(beanDefinition65.primaryType, null, scopeQualifier65)
        // After this call the Module maps GetLuxeBookingUseCase to instanceFactory65. The factory
        // object is what the module retains, not any use case instance.
        val instanceFactory65 = FactoryInstanceFactory(beanDefinition65)
        module.saveMapping(mapping65, instanceFactory65)
        Pair(module, instanceFactory65)

        // RetailersWithinCoverageUseCase and RetailerUseCase in block 6 share a stem but not a
        // key, so each must be requested by its own class.
        val definition66 = RetailersWithinCoverageUseCaseDefinition
        val registry66 = ScopeRegistry
        val scopeQualifier66 = registry66.rootScopeQualifier
        val beanDefinition66 = BeanDefinition(scopeQualifier66, RetailersWithinCoverageUseCase::class, null, definition66, Kind.Factory, emptyList())
        val mapping66 = indexKey(beanDefinition66.primaryType, null, scopeQualifier66)
        val instanceFactory66 = FactoryInstanceFactory(beanDefinition66)
        module.saveMapping(mapping66, instanceFactory66)
        Pair(module, instanceFactory66)

        val definition67 = CalculateDistanceOutsideZoneUseCaseDefinition
        val registry67 = ScopeRegistry
        val scopeQualifier67 = registry67.rootScopeQualifier
        // The primary type is CalculateDistanceOutsideZoneUseCase, while the result type is
        // inferred from CalculateDistanceOutsideZoneUseCaseDefinition. Nothing in this call ties
        // the two together, so the definition has to return this class or a subtype of it.
        val beanDefinition67 = BeanDefinition(scopeQualifier67, CalculateDistanceOutsideZoneUseCase::class, null, definition67, Kind.Factory, emptyList())
        val mapping67 = indexKey(beanDefinition67.primaryType, null, scopeQualifier67)
        val instanceFactory67 = FactoryInstanceFactory(beanDefinition67)
        module.saveMapping(mapping67, instanceFactory67)
        Pair(module, instanceFactory67)

        // LoadCustomerUseCaseDefinition is referenced here, not called. It runs only inside the
        // factory, once per request, when LoadCustomerUseCase is resolved.
        val definition68 = LoadCustomerUseCaseDefinition
        val registry68 = ScopeRegistry
        val scopeQualifier68 = registry68.rootScopeQualifier
        val beanDefinition68 = BeanDefinition(scopeQualifier68, LoadCustomerUseCase::class, null, definition68, Kind.Factory, emptyList())
        val mapping68 = indexKey(beanDefinition68.primaryType, null, scopeQualifier68)
        val instanceFactory68 = FactoryInstanceFactory(beanDefinition68)
        module.saveMapping(mapping68, instanceFactory68)
        Pair(module, instanceFactory68)

        val definition69 = SearchDealersUseCaseDefinition
        val registry69 = ScopeRegistry
        val scopeQualifier69 = registry69.rootScopeQualifier
        val beanDefinition69 = BeanDefinition(scopeQualifier69, SearchDealersUseCase::class, null, definition69, Kind.Factory, emptyList())
        // SearchDealersUseCase and DealerListUseCase in block 4 resolve to separate keys. A
        // consumer wanting both requests each class and gets a fresh object of each.
        val mapping69 = indexKey(beanDefinition69.primaryType, null, scopeQualifier69)
        val instanceFactory69 = FactoryInstanceFactory(beanDefinition69)
        module.saveMapping(mapping69, instanceFactory69)
        Pair(module, instanceFactory69)

        // SaveUserSelectedTimeSlotUseCase and SelectedTimeSlotUseCase in the next block are the
        // last two of the nine time-subpackage types. They sit apart from blocks 8 to 14 but are
        // registered in exactly the same way.
        val definition70 = SaveUserSelectedTimeSlotUseCaseDefinition
        val registry70 = ScopeRegistry
        val scopeQualifier70 = registry70.rootScopeQualifier
        val beanDefinition70 = BeanDefinition(scopeQualifier70, SaveUserSelectedTimeSlotUseCase::class, null, definition70, Kind.Factory, emptyList())
        val mapping70 = indexKey(beanDefinition70.primaryType, null, scopeQualifier70)
        val instanceFactory70 = FactoryInstanceFactory(beanDefinition70)
        module.saveMapping(mapping70, instanceFactory70)
        Pair(module, instanceFactory70)

        val definition71 = SelectedTimeSlotUseCaseDefinition
        val registry71 = ScopeRegistry
        val scopeQualifier71 = registry71.rootScopeQualifier
        val beanDefinition71 = BeanDefinition(scopeQualifier71, SelectedTimeSlotUseCase::class, null, definition71, Kind.Factory, emptyList())
        val mapping71 = indexKey(beanDefinition71.primaryType, null, scopeQualifier71)
        // Worked example: two consecutive get<SelectedTimeSlotUseCase>() calls run
        // SelectedTimeSlotUseCaseDefinition twice and return two objects that are not the same
        // reference.
        val instanceFactory71 = FactoryInstanceFactory(beanDefinition71)
        module.saveMapping(mapping71, instanceFactory71)
        Pair(module, instanceFactory71)

        // ConfirmBookingUseCase and BookingCheckUseCase in block 75 have no ordering relation
        // here. Registration order implies nothing about the order in which use cases are called.
        val definition72 = ConfirmBookingUseCaseDefinition
        val registry72 = ScopeRegistry
        val scopeQualifier72 = registry72.rootScopeQualifier
        val beanDefinition72 = BeanDefinition(scopeQualifier72, ConfirmBookingUseCase::class, null, definition72, Kind.Factory, emptyList())
        val mapping72 = indexKey(beanDefinition72.primaryType, null, scopeQualifier72)
        val instanceFactory72 = FactoryInstanceFactory(beanDefinition72)
        module.saveMapping(mapping72, instanceFactory72)
        Pair(module, instanceFactory72)

        // LoanerRequestedUseCase and LoanerVisibleInTimeSlotsUseCase in the next block are
        // separate types. Requesting one gives no instance of the other.
        val definition73 = LoanerRequestedUseCaseDefinition
        val registry73 = ScopeRegistry
        val scopeQualifier73 = registry73.rootScopeQualifier
        val beanDefinition73 = BeanDefinition(scopeQualifier73, LoanerRequestedUseCase::class, null, definition73, Kind.Factory, emptyList())
        val mapping73 = indexKey(beanDefinition73.primaryType, null, scopeQualifier73)
        val instanceFactory73 = FactoryInstanceFactory(beanDefinition73)
        module.saveMapping(mapping73, instanceFactory73)
        Pair(module, instanceFactory73)

        val definition74 = LoanerVisibleInTimeSlotsUseCaseDefinition
        val registry74 = ScopeRegistry
        val scopeQualifier74 = registry74.rootScopeQualifier
        // Kind is not an input to indexKey. Switching LoanerVisibleInTimeSlotsUseCase from factory
        // to another kind would keep the same key and change only the lifecycle.
        val beanDefinition74 = BeanDefinition(scopeQualifier74, LoanerVisibleInTimeSlotsUseCase::class, null, definition74, Kind.Factory, emptyList())
        val mapping74 = indexKey(beanDefinition74.primaryType, null, scopeQualifier74)
        val instanceFactory74 = FactoryInstanceFactory(beanDefinition74)
        module.saveMapping(mapping74, instanceFactory74)
        Pair(module, instanceFactory74)

        // Code that requests BookingCheckUseCase repeatedly pays the definition's construction
        // cost on each request. Keeping the received instance avoids rebuilding it.
        val definition75 = BookingCheckUseCaseDefinition
        val registry75 = ScopeRegistry
        val scopeQualifier75 = registry75.rootScopeQualifier
        val beanDefinition75 = BeanDefinition(scopeQualifier75, BookingCheckUseCase::class, null, definition75, Kind.Factory, emptyList())
        val mapping75 = indexKey(beanDefinition75.primaryType, null, scopeQualifier75)
        val instanceFactory75 = FactoryInstanceFactory(beanDefinition75)
        module.saveMapping(mapping75, instanceFactory75)
        Pair(module, instanceFactory75)

        val definition76 = ValetStatusUseCaseDefinition
        val registry76 = ScopeRegistry
        val scopeQualifier76 = registry76.rootScopeQualifier
        val beanDefinition76 = BeanDefinition(scopeQualifier76, ValetStatusUseCase::class, null, definition76, Kind.Factory, emptyList())
        // The root scope qualifier is read again here rather than reused from block 1. Both reads
        // give the same value, so each block stays self-contained and can be moved freely.
        val mapping76 = indexKey(beanDefinition76.primaryType, null, scopeQualifier76)
        val instanceFactory76 = FactoryInstanceFactory(beanDefinition76)
        module.saveMapping(mapping76, instanceFactory76)
        Pair(module, instanceFactory76)

        // ServiceSlotUseCase is imported from the main usecase package, unlike TimeSlotUseCase
        // from the time subpackage. Both are registered the same way, and their keys differ by
        // package as well as by name.
        val definition77 = ServiceSlotUseCaseDefinition
        val registry77 = ScopeRegistry
        val scopeQualifier77 = registry77.rootScopeQualifier
        val beanDefinition77 = BeanDefinition(scopeQualifier77, ServiceSlotUseCase::class, null, definition77, Kind.Factory, emptyList())
        val mapping77 = indexKey(beanDefinition77.primaryType, null, scopeQualifier77)
        val instanceFactory77 = FactoryInstanceFactory(beanDefinition77)
        module.saveMapping(mapping77, instanceFactory77)
        Pair(module, instanceFactory77)

        val definition78 = MarketingConsentUseCaseDefinition
        val registry78 = ScopeRegistry
        val scopeQualifier78 = registry78.rootScopeQualifier
        val beanDefinition78 = BeanDefinition(scopeQualifier78, MarketingConsentUseCase::class, null, definition78, Kind.Factory, emptyList())
        val mapping78 = indexKey(beanDefinition78.primaryType, null, scopeQualifier78)
        // MarketingConsentUseCase lives in the main package, while ConsentAcceptanceUseCase in
        // block 32 lives in the consent subpackage. Each gets its own instance factory, and
        // neither resolves through the other.
        val instanceFactory78 = FactoryInstanceFactory(beanDefinition78)
        module.saveMapping(mapping78, instanceFactory78)
        Pair(module, instanceFactory78)

        // UseCase6 is the last registered of the six bare-numbered types; UseCase through UseCase6
        // sit in blocks 25, 1, 15, 24, 19 and 79. They share no key, because Koin compares full
        // class names.
        val definition79 = UseCase6Definition
        val registry79 = ScopeRegistry
        val scopeQualifier79 = registry79.rootScopeQualifier
        val beanDefinition79 = BeanDefinition(scopeQualifier79, UseCase6::class, null, definition79, Kind.Factory, emptyList())
        val mapping79 = indexKey(beanDefinition79.primaryType, null, scopeQualifier79)
        val instanceFactory79 = FactoryInstanceFactory(beanDefinition79)
        module.saveMapping(mapping79, instanceFactory79)
        Pair(module, instanceFactory79)

        // Koin factories do not cache partly built objects. A ServiceOverviewUseCaseDefinition
        // that requested ServiceOverviewUseCase again, directly or through its dependencies, could
        // not complete.
        val definition80 = ServiceOverviewUseCaseDefinition
        val registry80 = ScopeRegistry
        val scopeQualifier80 = registry80.rootScopeQualifier
        val beanDefinition80 = BeanDefinition(scopeQualifier80, ServiceOverviewUseCase::class, null, definition80, Kind.Factory, emptyList())
        val mapping80 = indexKey(beanDefinition80.primaryType, null, scopeQualifier80)
        val instanceFactory80 = FactoryInstanceFactory(beanDefinition80)
        module.saveMapping(mapping80, instanceFactory80)
        Pair(module, instanceFactory80)

        // Data kept in one InputtedUserMessageUseCase instance is not visible in one obtained
        // later from Koin, since each comes from a separate definition run.
        val definition81 = InputtedUserMessageUseCaseDefinition
        val registry81 = ScopeRegistry
        val scopeQualifier81 = registry81.rootScopeQualifier
        val beanDefinition81 = BeanDefinition(scopeQualifier81, InputtedUserMessageUseCase::class, null, definition81, Kind.Factory, emptyList())
        val mapping81 = indexKey(beanDefinition81.primaryType, null, scopeQualifier81)
        val instanceFactory81 = FactoryInstanceFactory(beanDefinition81)
        module.saveMapping(mapping81, instanceFactory81)
        Pair(module, instanceFactory81)

        val definition82 = InvoiceUseCaseDefinition
        val registry82 = ScopeRegistry
        val scopeQualifier82 = registry82.rootScopeQualifier
        val beanDefinition82 = BeanDefinition(scopeQualifier82, InvoiceUseCase::class, null, definition82, Kind.Factory, emptyList())
        val mapping82 = indexKey(beanDefinition82.primaryType, null, scopeQualifier82)
        // The factory for InvoiceUseCase is constructed while invoke runs, but it only stores the
        // definition. Creating it builds no InvoiceUseCase.
        val instanceFactory82 = FactoryInstanceFactory(beanDefinition82)
        module.saveMapping(mapping82, instanceFactory82)
        Pair(module, instanceFactory82)

        // FeatureFlagsUseCase is a factory like the others, so any values it computes while being
        // constructed are computed again for each new instance rather than fixed once.
        val definition83 = FeatureFlagsUseCaseDefinition
        val registry83 = ScopeRegistry
        val scopeQualifier83 = registry83.rootScopeQualifier
        val beanDefinition83 = BeanDefinition(scopeQualifier83, FeatureFlagsUseCase::class, null, definition83, Kind.Factory, emptyList())
        val mapping83 = indexKey(beanDefinition83.primaryType, null, scopeQualifier83)
        val instanceFactory83 = FactoryInstanceFactory(beanDefinition83)
        module.saveMapping(mapping83, instanceFactory83)
        Pair(module, instanceFactory83)

        val definition84 = ShouldUpdateContactDetailsUseCaseDefinition
        val registry84 = ScopeRegistry
        val scopeQualifier84 = registry84.rootScopeQualifier
        val beanDefinition84 = BeanDefinition(scopeQualifier84, ShouldUpdateContactDetailsUseCase::class, null, definition84, Kind.Factory, emptyList())
        // The key uses beanDefinition84.primaryType. Passing another block's bean definition here
        // would file this factory under the wrong type, so each block uses only its own numbered
        // locals.
        val mapping84 = indexKey(beanDefinition84.primaryType, null, scopeQualifier84)
        val instanceFactory84 = FactoryInstanceFactory(beanDefinition84)
        module.saveMapping(mapping84, instanceFactory84)
        Pair(module, instanceFactory84)

        // Adding a qualifier to ShouldSaveDealerAsNewPreferredOneUseCase would require the same
        // qualifier in its BeanDefinition, its indexKey call and every request site; requests
        // without a qualifier would then stop finding it.
        val definition85 = ShouldSaveDealerAsNewPreferredOneUseCaseDefinition
        val registry85 = ScopeRegistry
        val scopeQualifier85 = registry85.rootScopeQualifier
        val beanDefinition85 = BeanDefinition(scopeQualifier85, ShouldSaveDealerAsNewPreferredOneUseCase::class, null, definition85, Kind.Factory, emptyList())
        val mapping85 = indexKey(beanDefinition85.primaryType, null, scopeQualifier85)
        val instanceFactory85 = FactoryInstanceFactory(beanDefinition85)
        module.saveMapping(mapping85, instanceFactory85)
        Pair(module, instanceFactory85)

        // DeliveryLocationUseCase and PickUpLocationUseCase in the next block are distinct keys. A
        // request for either gets a new instance unrelated to the other.
        val definition86 = DeliveryLocationUseCaseDefinition
        val registry86 = ScopeRegistry
        val scopeQualifier86 = registry86.rootScopeQualifier
        val beanDefinition86 = BeanDefinition(scopeQualifier86, DeliveryLocationUseCase::class, null, definition86, Kind.Factory, emptyList())
        val mapping86 = indexKey(beanDefinition86.primaryType, null, scopeQualifier86)
        val instanceFactory86 = FactoryInstanceFactory(beanDefinition86)
        module.saveMapping(mapping86, instanceFactory86)
        Pair(module, instanceFactory86)

        val definition87 = PickUpLocationUseCaseDefinition
        val registry87 = ScopeRegistry
        val scopeQualifier87 = registry87.rootScopeQualifier
        val beanDefinition87 = BeanDefinition(scopeQualifier87, PickUpLocationUseCase::class, null, definition87, Kind.Factory, emptyList())
        val mapping87 = indexKey(beanDefinition87.primaryType, null, scopeQualifier87)
        // instanceFactory87 is what a module-table lookup for PickUpLocationUseCase returns. Koin
        // then asks it for an instance, which runs PickUpLocationUseCaseDefinition.
        val instanceFactory87 = FactoryInstanceFactory(beanDefinition87)
        module.saveMapping(mapping87, instanceFactory87)
        Pair(module, instanceFactory87)

        // GetPrivacyPolicyUseCase is block 88 and two more follow. Once invoke returns, this
        // object has added exactly 90 mappings, one per distinct class.
        val definition88 = GetPrivacyPolicyUseCaseDefinition
        val registry88 = ScopeRegistry
        val scopeQualifier88 = registry88.rootScopeQualifier
        val beanDefinition88 = BeanDefinition(scopeQualifier88, GetPrivacyPolicyUseCase::class, null, definition88, Kind.Factory, emptyList())
        val mapping88 = indexKey(beanDefinition88.primaryType, null, scopeQualifier88)
        val instanceFactory88 = FactoryInstanceFactory(beanDefinition88)
        module.saveMapping(mapping88, instanceFactory88)
        Pair(module, instanceFactory88)

        val definition89 = ConfirmValetDeliveryUseCaseDefinition
        val registry89 = ScopeRegistry
        val scopeQualifier89 = registry89.rootScopeQualifier
        // ConfirmValetDeliveryUseCase pairs by name with CancelValetDeliveryUseCase in block 39.
        // This BeanDefinition references only its own definition object, so changing one
        // registration does not affect the other.
        val beanDefinition89 = BeanDefinition(scopeQualifier89, ConfirmValetDeliveryUseCase::class, null, definition89, Kind.Factory, emptyList())
        val mapping89 = indexKey(beanDefinition89.primaryType, null, scopeQualifier89)
        val instanceFactory89 = FactoryInstanceFactory(beanDefinition89)
        module.saveMapping(mapping89, instanceFactory89)
        Pair(module, instanceFactory89)

        // ConfirmValetPickupUseCase is the final registration, and invoke returns Unit right after
        // it. A new type added at the end needs only another block of the same seven steps.
        val definition90 = ConfirmValetPickupUseCaseDefinition
        val registry90 = ScopeRegistry
        val scopeQualifier90 = registry90.rootScopeQualifier
        val beanDefinition90 = BeanDefinition(scopeQualifier90, ConfirmValetPickupUseCase::class, null, definition90, Kind.Factory, emptyList())
        val mapping90 = indexKey(beanDefinition90.primaryType, null, scopeQualifier90)
        val instanceFactory90 = FactoryInstanceFactory(beanDefinition90)
        module.saveMapping(mapping90, instanceFactory90)
        Pair(module, instanceFactory90)
    }
}
