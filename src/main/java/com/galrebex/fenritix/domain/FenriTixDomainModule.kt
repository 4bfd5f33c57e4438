/*
 * Registers the domain-layer use cases with Koin, one factory per requested interface type. Each
 * request therefore builds a new instance through that type's build function. Inside every
 * factory, get() resolves whatever type the build parameter at that position expects. Feature
 * flags and the selected environment come instead from direct calls to imported functions, which
 * run each time the factory runs. So an instance keeps the flag values it saw when it was created,
 * and because nothing here is declared as a single, no use case instance is shared between
 * consumers.
 */
package com.galrebex.fenritix.domain

import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getFenriTixTaiwanV2Flag
import app.featureflags7.supportsDanaos
import app.featureflags7.supportsDynamicFilters
import app.featureflags8.supportsFenriTixForFullySetupUsers
import app.featureflags8.supportsFenriTixForNonFullySetupUsers
import lanvezo.supportsLanveZo
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.fenritix.domain.promotions.ActivatePromotionUseCase
import com.galrebex.fenritix.domain.promotions.GetPromotionDetailsUseCase
import com.galrebex.fenritix.domain.promotions.GetPromotionsListUseCase
import com.galrebex.fenritix.domain.promotions.build
import com.galrebex.fenritix.domain.usecase.ChargePointUserRegistrationUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingSessionsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsPeriodsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsUseCase
import com.galrebex.fenritix.domain.usecase.GetCouponsByLocationIdUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosChargingHistoryUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetDefaultPaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.GetDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.GetFilterDictionaryUseCase
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetLatestChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetLocationByQrCodeUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMergedReceiptsUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsCardLinksUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDisclaimerUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.GetRegistrationStatesAndCitiesUseCase
import com.galrebex.fenritix.domain.usecase.GetSearchSuggestionCoordinatesUseCase
import com.galrebex.fenritix.domain.usecase.GetSearchSuggestionsFenriTixUseCase
import com.galrebex.fenritix.domain.usecase.GetServiceOutagesUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.LinkProviderAccountUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.RemovePaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import com.galrebex.fenritix.domain.usecase.SaveChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.SaveDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.SaveInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.SaveSearchFenriTixUseCase
import com.galrebex.fenritix.domain.usecase.SearchNearbyFenriTixLocationsUseCase
import com.galrebex.fenritix.domain.usecase.SearchFenriTixLocationsWithBoundingBoxUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.UserRegistrationUseCase
import com.galrebex.fenritix.domain.usecase.build
import com.galrebex.fenritix.domain.usecase.debt.GetSessionsInDebtUseCase
import com.galrebex.fenritix.domain.usecase.debt.build
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetSupportedDynamicFiltersUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.SaveDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.build
import com.galrebex.fenritix.domain.usecase.lanvezo.DeactivateLanveZoContractUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetC3SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetChargerStatusUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SaveShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.build
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.CloseAllToggleLanveZoChannelsUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.CloseToggleLanveZoChannelAndClearStatusUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetC3SupportsLanveZoRemoteToggleUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetToggleLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.OpenToggleLanveZoChannelUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.SetToggleLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.build
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.fenritix.domain.usecase.v2.build
import com.galrebex.fenritix.domain.usecase.v2.featureflags.SupportsFenriTixUseCase
import com.galrebex.fenritix.domain.usecase.v2.featureflags.build
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The application's Koin startup must load this single public Module together with modules that
 * define every type requested through get(). Koin does not detect a missing definition when the
 * module is loaded; it throws when a use case that needs it is first resolved. The suppression
 * only silences the long-method check for this block, which grows by one factory per use case.
 */
@Suppress("LongMethod")
public val fenriTixDomainModule: Module = module {
    // Built from three container dependencies, with the supportsDanaos() value passed last. The
    // same flag is read again in the SupportsFenriTixUseCase factory, so these two instances can
    // hold different values if the flag changes between their resolutions.
    factory<GetFenriTixEligibilityStateUseCase> {
        GetFenriTixEligibilityStateUseCase.build(
            get(),
            get(),
            get(),
            supportsDanaos()
        )
    }

    // Takes only a container dependency. The dynamic-filters flag goes to the bounding-box search
    // factory below instead, so this use case is built the same way whether the flag is on or off.
    factory<GetSupportedDynamicFiltersUseCase> {
        GetSupportedDynamicFiltersUseCase.build(get())
    }

    // region Public Charging
    factory<UserRegistrationUseCase> {
        // Its single dependency is resolved from the build parameter's type. The other
        // one-argument factories in this block follow the same pattern, so changing a build
        // signature's parameter type changes which definition get() looks up.
        UserRegistrationUseCase.build(
            get()
        )
    }

    factory<ChargePointUserRegistrationUseCase> {
        ChargePointUserRegistrationUseCase.build(
            get()
        )
    }

    factory<LinkProviderAccountUseCase> {
        LinkProviderAccountUseCase.build(
            get()
        )
    }

    factory<SearchNearbyFenriTixLocationsUseCase> {
        SearchNearbyFenriTixLocationsUseCase.build(
            get()
        )
    }

    // The supportsDynamicFilters() value is captured when this instance is built. A search
    // instance created before the flag changes keeps the old value until a new instance is
    // resolved.
    factory<SearchFenriTixLocationsWithBoundingBoxUseCase> {
        SearchFenriTixLocationsWithBoundingBoxUseCase.build(
            get(),
            supportsDynamicFilters()
        )
    }

    // Needs two container dependencies. Each get() takes its type from its position in build, so
    // adding a parameter to build means adding a get() here in the matching place.
    factory<GetDanaosTariffsUseCase> {
        GetDanaosTariffsUseCase.build(
            get(),
            get(),
        )
    }

    factory<GetDanaosChargingHistoryUseCase> {
        GetDanaosChargingHistoryUseCase.build(
            get()
        )
    }

    // Status and start each take two container dependencies, while stop and poll take one. If two
    // parameters of build share a type, both get() calls return that type's definition, so their
    // order here does not change which objects arrive.
    factory<GetDanaosBradeRelStatusUseCase> {
        GetDanaosBradeRelStatusUseCase.build(
            get(),
            get()
        )
    }

    factory<StartDanaosBradeRelUseCase> {
        StartDanaosBradeRelUseCase.build(
            get(),
            get()
        )
    }

    factory<StopDanaosBradeRelUseCase> {
        StopDanaosBradeRelUseCase.build(
            get()
        )
    }

    // As a factory, each injection gets its own poller instance. Any polling state kept inside the
    // use case is therefore not shared between screens that inject it separately.
    factory<PollBradeRelStatusUseCase> {
        PollBradeRelStatusUseCase.build(
            get()
        )
    }

    factory<GetSearchSuggestionsFenriTixUseCase> {
        GetSearchSuggestionsFenriTixUseCase.build(
            get()
        )
    }
    // Suggestions and their coordinates are separate factories with one dependency each. A caller
    // that needs both has to inject both types.
    factory<GetSearchSuggestionCoordinatesUseCase> {
        GetSearchSuggestionCoordinatesUseCase.build(
            get()
        )
    }

    factory<SaveSearchFenriTixUseCase> {
        SaveSearchFenriTixUseCase.build(
            get()
        )
    }

    // The list and single-session use cases each receive their own get() result. Whether they
    // share data depends on how the dependency type is defined elsewhere, not on these factories.
    factory<GetChargingSessionsUseCase> {
        GetChargingSessionsUseCase.build(
            get()
        )
    }

    factory<GetChargingSessionUseCase> {
        GetChargingSessionUseCase.build(
            get()
        )
    }

    factory<GetTariffsUseCase> {
        GetTariffsUseCase.build(
            get()
        )
    }

    // The debt check and the debt-session list use case sit in different packages but are bound in
    // the same way, each with one dependency.
    factory<IsUserInDebtUseCase> {
        IsUserInDebtUseCase.build(
            get()
        )
    }

    factory<GetSessionsInDebtUseCase> {
        GetSessionsInDebtUseCase.build(
            get()
        )
    }

    factory<GetReceiptUseCase> {
        GetReceiptUseCase.build(
            get()
        )
    }

    factory<GetMergedReceiptsUseCase> {
        GetMergedReceiptsUseCase.build(
            get()
        )
    }

    factory<GetDefaultPaymentOptionUseCase> {
        GetDefaultPaymentOptionUseCase.build(
            get()
        )
    }

    factory<GetPaymentOptionUseCase> {
        GetPaymentOptionUseCase.build(
            get()
        )
    }

    factory<GetDynamicFiltersSelectionUseCase> {
        GetDynamicFiltersSelectionUseCase.build(
            get()
        )
    }

    factory<SaveDynamicFiltersSelectionUseCase> {
        SaveDynamicFiltersSelectionUseCase.build(
            get()
        )
    }

    factory<GetPaymentOptionsUseCase> {
        GetPaymentOptionsUseCase.build(
            get()
        )
    }

    factory<GetPaymentOptionsCardLinksUseCase> {
        GetPaymentOptionsCardLinksUseCase.build(
            get()
        )
    }

    // Like the status poller, a new session poller is built per injection, so two holders poll
    // independently of each other.
    factory<PollChargingSessionUseCase> {
        PollChargingSessionUseCase.build(
            get()
        )
    }

    factory<RemovePaymentOptionUseCase> {
        RemovePaymentOptionUseCase.build(
            get()
        )
    }

    factory<RetryPaymentUseCase> {
        RetryPaymentUseCase.build(
            get()
        )
    }

    // Takes two container dependencies, resolved in build's parameter order.
    factory<GetMetaDataUseCase> {
        GetMetaDataUseCase.build(
            get(),
            get()
        )
    }

    // The Taiwan flag is also read by SupportsFenriTixUseCase, in its own factory. The two
    // instances agree only if the flag did not change between their resolutions.
    factory<StartChargingSessionUseCase> {
        // getFenriTixTaiwanV2Flag is this file's import alias for supportsFenriTixTaiwanV2, so
        // searching for the original name will not find this call. The value is passed after two
        // container dependencies.
        StartChargingSessionUseCase.build(
            get(),
            get(),
            getFenriTixTaiwanV2Flag()
        )
    }

    factory<StopChargingSessionUseCase> {
        StopChargingSessionUseCase.build(
            get()
        )
    }

    // Resolving a location from a QR code takes two container dependencies.
    factory<GetLocationByQrCodeUseCase> {
        GetLocationByQrCodeUseCase.build(
            get(),
            get()
        )
    }

    factory<GetFilterDictionaryUseCase> {
        GetFilterDictionaryUseCase.build(
            get()
        )
    }

    factory<SaveChargingDisclaimerHasBeenShownUseCase> {
        SaveChargingDisclaimerHasBeenShownUseCase.build(
            get(),
        )
    }

    // The environment comes from calling getSelectedEnvironmentUseCase() directly rather than
    // through this module's get(). That call runs on every resolution of this factory.
    factory<GetFenriTixDisclaimerUrlUseCase> {
        GetFenriTixDisclaimerUrlUseCase.build(
            getSelectedEnvironmentUseCase(),
        )
    }

    factory<GetIfChargingDisclaimerHasBeenShownUseCase> {
        GetIfChargingDisclaimerHasBeenShownUseCase.build(
            get(),
        )
    }

    factory<GetLatestChargingSessionUseCase> {
        GetLatestChargingSessionUseCase.build(
            get(),
        )
    }

    factory<SubmitLanveZoPCIDUseCase> {
        SubmitLanveZoPCIDUseCase.build(
            get(),
        )
    }

    factory<GetChargerStatusUseCase> {
        GetChargerStatusUseCase.build(
            get(),
            get(),
        )
    }

    // Deactivation needs three container dependencies, more than any other LanveZo use case here.
    // All three must be defined for resolution to succeed.
    factory<DeactivateLanveZoContractUseCase> {
        DeactivateLanveZoContractUseCase.build(
            get(),
            get(),
            get(),
        )
    }

    factory<GetLanveZoStatueUseCase> {
        GetLanveZoStatueUseCase.build(
            get(),
            get(),
        )
    }

    // The DCS URL use case also takes three container dependencies, and each must have a
    // definition.
    factory<GetFenriTixDCSUrlUseCase> {
        GetFenriTixDCSUrlUseCase.build(
            get(),
            get(),
            get(),
        )
    }

    factory<SaveShowLanveZoSetupBannerUseCase> {
        SaveShowLanveZoSetupBannerUseCase.build(
            get(),
        )
    }

    factory<GetVehiclePCIDUseCase> {
        GetVehiclePCIDUseCase.build(
            get(),
            get(),
        )
    }

    // The plain support check and the remote-toggle support check are separate factories with one
    // dependency each. Neither reads a flag here.
    factory<GetC3SupportsLanveZoUseCase> {
        GetC3SupportsLanveZoUseCase.build(
            get(),
        )
    }

    factory<GetC3SupportsLanveZoRemoteToggleUseCase> {
        GetC3SupportsLanveZoRemoteToggleUseCase.build(
            get(),
        )
    }

    // supportsLanveZo() is read once per resolution and fixed for the life of the instance.
    // Callers that hold an instance across a flag change keep the earlier answer.
    factory<SupportsLanveZoUseCase> {
        // Two container dependencies come first and the flag value last, matching build's
        // parameter order.
        SupportsLanveZoUseCase.build(
            get(),
            get(),
            supportsLanveZo()
        )
    }

    // The banner check and the save-banner use case are bound separately, so they agree only
    // through the dependency each receives from get().
    factory<ShouldShowLanveZoSetupBannerUseCase> {
        ShouldShowLanveZoSetupBannerUseCase.build(
            get(),
        )
    }

    factory<GetChargingStatisticsPeriodsUseCase> {
        GetChargingStatisticsPeriodsUseCase.build(
            get(),
        )
    }

    factory<GetChargingStatisticsUseCase> {
        GetChargingStatisticsUseCase.build(
            get(),
        )
    }
    // endregion Public Charging

    // region Promotions
    factory<GetPromotionsListUseCase> {
        // Listing promotions and activating one each take two container dependencies, while the
        // details use case takes one.
        GetPromotionsListUseCase.build(
            get(),
            get(),
        )
    }
    factory<GetPromotionDetailsUseCase> {
        GetPromotionDetailsUseCase.build(
            get(),
        )
    }
    factory<ActivatePromotionUseCase> {
        ActivatePromotionUseCase.build(
            get(),
            get(),
        )
    }
    // endregion Promotions

    //region Service Outages
    factory<GetServiceOutagesUseCase> {
        GetServiceOutagesUseCase.build(
            get()
        )
    }
    // Saving and reading the dismissed session id are separate instances. What one saves is
    // visible to the other only through the shared dependency type they are given.
    factory<SaveDismissedLastSessionIdUseCase> {
        SaveDismissedLastSessionIdUseCase.build(
            get()
        )
    }
    factory<GetDismissedLastSessionIdUseCase> {
        GetDismissedLastSessionIdUseCase.build(
            get()
        )
    }
    // endregion

    // region Feature Flags
    factory<GetPropulsionType> {
        // Listed under feature flags but built from one container dependency, without any flag
        // call.
        GetPropulsionType.build(
            get()
        )
    }

    // Takes two container dependencies and no flag values.
    factory<GetFenriTixUserStateUseCase> {
        GetFenriTixUserStateUseCase.build(
            get(),
            get()
        )
    }

    // Built only from four flag values with no get() calls, so it resolves even when no other
    // definition is loaded. The arguments are positional: swapping two flags of the same type
    // still compiles but gives each the other's meaning, so the order must follow build's
    // parameter list.
    factory<SupportsFenriTixUseCase> {
        SupportsFenriTixUseCase.build(
            getFenriTixTaiwanV2Flag(),
            supportsFenriTixForNonFullySetupUsers(),
            supportsDanaos(),
            supportsFenriTixForFullySetupUsers(),
        )
    }
    // endregion

    //region Market
    factory<GetMarketUseCase> {
        // The market use case depends on a single resolved type.
        GetMarketUseCase.build(
            get()
        )
    }
    //endregion

    //region Toggle Plug and Charge
    factory<OpenToggleLanveZoChannelUseCase> {
        // Open, close-all and close-and-clear are separate factories. They work on the same
        // channels only if the dependency each receives through get() is itself shared, because
        // these factories create no shared object.
        OpenToggleLanveZoChannelUseCase.build(
            get()
        )
    }

    factory<CloseAllToggleLanveZoChannelsUseCase> {
        CloseAllToggleLanveZoChannelsUseCase.build(
            get()
        )
    }

    factory<CloseToggleLanveZoChannelAndClearStatusUseCase> {
        CloseToggleLanveZoChannelAndClearStatusUseCase.build(
            get()
        )
    }

    // Reading and setting the toggle each take two container dependencies. As with the channel use
    // cases, a value set by one instance reaches another only through those dependencies.
    factory<GetToggleLanveZoUseCase> {
        GetToggleLanveZoUseCase.build(
            get(),
            get(),
        )
    }

    factory<SetToggleLanveZoUseCase> {
        SetToggleLanveZoUseCase.build(
            get(),
            get(),
        )
    }
    //endregion

    //region Invoice
    factory<GetInvoiceOptionsUseCase> {
        // Listing invoice options and reading the selected one each take two container
        // dependencies, while saving the selection takes one.
        GetInvoiceOptionsUseCase.build(
            get(),
            get(),
        )
    }

    factory<GetInvoiceOptionSelectedUseCase> {
        GetInvoiceOptionSelectedUseCase.build(
            get(),
            get(),
        )
    }

    factory<SaveInvoiceOptionSelectedUseCase> {
        SaveInvoiceOptionSelectedUseCase.build(
            get(),
        )
    }

    // Registration states and cities sit in the invoice region but are bound independently, with
    // one dependency.
    factory<GetRegistrationStatesAndCitiesUseCase> {
        GetRegistrationStatesAndCitiesUseCase.build(
            get(),
        )
    }
    //endregion

    factory<GetCouponsByLocationIdUseCase> {
        // Sits outside every region and follows the same single-dependency factory pattern as the
        // rest of the module.
        GetCouponsByLocationIdUseCase.build(
            get(),
        )
    }
}
