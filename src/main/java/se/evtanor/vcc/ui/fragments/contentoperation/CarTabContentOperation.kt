/*
 * Builds the car tab's list of rows for a component framework from the selected vehicle, and acts
 * on taps on those rows. buildViewModel refreshes the data-sharing flag and fills a
 * ViewModelBuilder with the header, the rows and the title. It then clears the loading state,
 * tells the delegate it has finished and checks whether to open maintenance on its own. Each row
 * carries a view URI or action keys as its tap target, and recyclerViewItemAction maps these back
 * to navigation, manual actions or an info banner, mostly through the host's sendEvent. Two
 * background lookups, release-note availability and the banner image URL, store their results in
 * fields and ask the host to reload, so a later build can use them.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.view.MenuItem
import android.content.Intent
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import carimages.getCarImageForModel
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesAvailableUseCase
import com.galrebex.car.statistics.ui.StatisticsDestinations
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.navigation.destinations.vallevel.LanreBexViewDestination
import com.galrebex.presentation.ToolbarController
import se.evtanor.vcc.servicebooking.usecase.navigation.ShouldNavigateToWarningsListViewUseCase
import com.galrebex.service.booking.ui.utils.AppointmentTitleFormatter
import com.galrebex.servicebooking.domain.types.BaseVariant
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModelBuilder
import se.evtanor.vcc.utils.KeyboardHelper
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging4.logError
import manual.ManualLauncher
import navigation.Navigator
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import releasenotes.MaintenanceNavigation
import resources.StringResources as StringResolver
import se.evtanor.vcc.common.model.models.CarModel
import se.evtanor.vcc.domain.car.images.usecase.CarBannerImageUseCase
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.plugins.voccomponentframework.components.CarWarningsRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.HeaderOnlyCardComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.MyCarRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voctheme.Theme
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.postlogin.generic.CarHeaderComponent
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation
import se.evtanor.vcc.utils.coroutines.withCoroutineScope
import se.evtanor.vcc.utils.UnitUtil
import se.evtanor.vcc.utils.TextFormatter
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import app.support.SupportVehicleProvider
import app.resources.ThemeManager
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import warningitems.WarningItem
import warnings.WarningsHelper
import java.util.Locale

/**
 * Takes its collaborators in the constructor and copies most of them into private fields. Only
 * loadingState is declared directly as a property. unitUtil defaults to a new UnitUtil.
 * loadingState defaults to null, and in that case buildViewModel clears no loading indicator. The
 * two Boolean install flags and isSubscriptionExpired are fixed for the life of the object, so a
 * change to them needs a new instance.
 */
class CarTabContentOperation(
    context: Context,
    delegate: ContentOperationDelegate,
    viewActions: ContentOperationHost<ContentEventSink>?,
    getSelectedTspVehicleUseCase: GetSelectedTspVehicleUseCase,
    unitUtil: UnitUtil = UnitUtil(),
    supportsManualSearch: FeatureFlagUseCase,
    supportsHelpCenter: FeatureFlagUseCase,
    supportsMaintenance: FeatureFlagUseCase,
    isSubscriptionExpired: Boolean,
    warningsHelper: WarningsHelper,
    digitalServiceBookingUseCase: GetServiceBookingState,
    navigation: Navigator,
    legacyReleaseNotesNavigator: MaintenanceNavigation,
    shouldNavigateToWarningsListViewUseCase: ShouldNavigateToWarningsListViewUseCase,
    isGooglePlayInstalled: Boolean,
    isManualInstalled: Boolean,
    carSoftwareReleaseNotesAvailableUseCase: CarSoftwareReleaseNotesAvailableUseCase,
    getCarBannerImageUseCase: CarBannerImageUseCase,
    private val loadingState: ToolbarController? = null,
) : ContentOperation, KoinComponent {

    /**
     * Used to resolve strings, to check connectivity through KeyboardHelper, to launch the manual,
     * and as the BottomTabsActivity cast that looks up appointments.
     */
    private val context = context

    private val delegate: ContentOperationDelegate = delegate

    private val viewActions: ContentOperationHost<ContentEventSink>? = viewActions

    private val selectedTspVehicleUseCase = getSelectedTspVehicleUseCase

    /**
     * Read once, when the object is built. The driving-journal row, fuel and distance texts,
     * header image, banner lookup and every VIN-based navigation use this snapshot. The header
     * text, title, warnings and data-sharing flag call the use case again on each build, so the
     * two can disagree if the selected vehicle changes.
     */
    private val selectedTspVehicle = getSelectedTspVehicleUseCase()

    private val unitUtil = unitUtil

    private val supportsManualSearch = supportsManualSearch

    private val supportsHelpCenter = supportsHelpCenter

    private val supportsMaintenance = supportsMaintenance

    private val isSubscriptionExpired = isSubscriptionExpired

    private var lastComponentWrapper: ComponentWrapper? = null

    private val warningsHelper: WarningsHelper = warningsHelper

    /**
     * Guards against starting a second release-notes lookup while one is still active. A finished
     * or cancelled job lets the next build launch again.
     */
    private var releaseNotesJob: Job? = null

    /**
     * Written from the background lookup and read in addCarSoftwareReleaseNotesRow. Once it is
     * true or false it is never reset, so no further lookup happens for this instance.
     */
    private var carSoftwareReleaseNotesAvailable: Boolean? = null

    private val digitalServiceBookingUseCase: GetServiceBookingState = digitalServiceBookingUseCase

    private val navigation: Navigator = navigation

    private val warningsListNavigationUseCase = shouldNavigateToWarningsListViewUseCase

    private val isGooglePlayInstalled = isGooglePlayInstalled

    private val isManualInstalled = isManualInstalled

    private val legacyReleaseNotesNavigator = legacyReleaseNotesNavigator

    private val carSoftwareReleaseNotesUseCase = carSoftwareReleaseNotesAvailableUseCase

    private val carBannerImageUseCase = getCarBannerImageUseCase

    /**
     * Plays the same guarding role for the banner image lookup as releaseNotesJob does for release
     * notes.
     */
    private var carBannerImageJob: Job? = null

    /**
     * Once set, every later header reuses this URL and no new lookup is made.
     */
    private var carBannerImageUrl: String? = null

    /**
     * Holds the vehicle's data-sharing enabled flag despite its name, and true when no vehicle is
     * selected. The warnings, statistics and driving-journal rows all read this value, so it must
     * be set before they are built.
     */
    private var isDataSharingNotActive: Boolean =
        selectedTspVehicleUseCase.invoke()
            ?.dataSharingState
            ?.isEnabled ?: true

    /**
     * Returns false for every menu item. This class acts on no menu click itself.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    /**
     * Returns false for every result. No activity result is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Row names serve as row IDs through toString, and ordinals serve as row priorities: WARNINGS
     * 0, DRIVING_JOURNAL 1, STATISTICS 2, VEHICLE_INFORMATION 3, MANUAL 4, OPEN_MANUAL_SEARCH 5,
     * CAR_SOFTWARE_RELEASE_NOTES 6. Reordering the entries changes every priority. The
     * manual-search row borrows MANUAL's ordinal 4, not its own.
     */
    enum class ModelRowIdentifier {
        WARNINGS,
        DRIVING_JOURNAL,
        STATISTICS,
        VEHICLE_INFORMATION,
        MANUAL,
        OPEN_MANUAL_SEARCH,
        CAR_SOFTWARE_RELEASE_NOTES,
    }

    private val logTag = "CarTabContentOperation"
    /**
     * The fully qualified class name. It prefixes every model identifier, giving the form <class
     * name>_WARNINGS.
     */
    private val className = CarTabContentOperation::class.java.name

    /**
     * Handles a tap in two passes: first on the action's view URI, then on each of its action keys
     * as plain strings. The result is true if either pass matched. A null wrapper or a null action
     * returns false at once. Any of the five handled URIs counts as consumed even when no VIN is
     * known and nothing navigates. The wrapper is stored before any check, so lastComponentWrapper
     * can become null.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        lastComponentWrapper = componentWrapper
        var actionConsumed = false
        if (componentWrapper?.action == null) {
            return actionConsumed
        }

        when (componentWrapper.action?.viewURI) {
            // The VIN is read inside the event block, so the check happens when the host runs the
            // event. Navigation goes through the host's navigateTo, not through Navigator.
            ViewURI.STATISTICS_CARD -> {
                viewActions?.sendEvent {
                    val viewActionsHost = this
                    val vin = selectedTspVehicle?.vin
                    if (vin != null) {
                        viewActionsHost.navigateTo(StatisticsDestinations.forVin(vin))
                    }
                }
                actionConsumed = true
            }

            // Unlike the statistics case, the VIN is checked before an event is sent, and the
            // destination is reached through Navigator with the VIN wrapped in Vin.
            ViewURI.VEHICLE_DETAILS_VIEW -> {
                val vin = selectedTspVehicle?.vin
                if (vin != null) {
                    viewActions?.sendEvent {
                        navigation.navigate(CarDetailsViewDestination(Vin(vin)))
                    }
                }
                actionConsumed = true
            }

            // Navigates directly rather than through sendEvent. A vehicle without a VIN does
            // nothing, yet the tap is still consumed.
            ViewURI.MAINTENANCE_VIEW -> {
                openMaintenance()
                actionConsumed = true
            }

            ViewURI.DRIVING_JOURNAL_CARD -> {
                val vin = selectedTspVehicle?.vin
                if (vin != null) {
                    viewActions?.sendEvent {
                        navigation.navigate(LanreBexViewDestination(Vin(vin)))
                    }
                }
                actionConsumed = true
            }

            // actionConsumed is set inside runBlocking, which finishes before the when does, so
            // the flag is set by the time the method returns. Navigation goes through the host
            // with the destination built by legacyReleaseNotesNavigator.
            ViewURI.CAR_SOFTWARE_RELEASE_NOTES -> {
                runBlocking {
                    val vin = selectedTspVehicle?.vin
                    if (vin != null) {
                        viewActions?.sendEvent {
                            val viewActionsHost = this
                            viewActionsHost.navigateTo(
                                legacyReleaseNotesNavigator.releaseNotesDestination(Vin(vin)),
                            )
                        }
                    }
                    actionConsumed = true
                }
            }

            else -> {
            }
        }

        var name: CharSequence = componentWrapper.action?.viewURI?.name ?: ""
        // Keys outside these four are ignored. A single tap can carry several keys, and each
        // matching key runs its action in list order.
        componentWrapper.action?.actions?.forEach { key ->
            when (key) {
                "OPEN_MANUAL_SEARCH" -> {
                    openManualSearch()
                    actionConsumed = true
                }
                "DOWNLOAD_MANUAL" -> {
                    // A new ManualLauncher is made for each tap. Download and open both receive
                    // only the context.
                    ManualLauncher().downloadManual(context)
                    actionConsumed = true
                }
                "OPEN_MANUAL" -> {
                    ManualLauncher().openManual(context)
                    actionConsumed = true
                }
                "EXPAND_PRIVACY_POLLICY_STATUSBAR" -> {
                    // These three strings are spread as format arguments into the first numbered
                    // paragraph of the banner message.
                    val list = arrayOf(
                        context.getString(2131954365),
                        context.getString(2131954366),
                        context.getString(2131954364),
                    )

                    val title = TextFormatter().format(
                        context.getString(2131954510),
                    )
                    val email = TextFormatter().format(
                        context.getString(2131954509),
                    )

                    // trimIndent drops the blank first and last lines and the common eight-space
                    // indent. With inserted texts X, Y and Z the result is "1. X\n\n2. Y\n\nZ\n".
                    // If an inserted string contains a line break, the text after it has no
                    // indent, the common indent drops to zero, and the spaces stay in the message.
                    val shortMessage = (
                        "\n        1. " +
                            String.format(
                                context.getString(2131954511),
                                *list,
                            ) +
                            "\n        \n        2. " +
                            context.getString(2131954508) +
                            "\n        \n        " +
                            context.getString(2131954513) +
                            "\n        \n        "
                        ).trimIndent()

                    // Passes true followed by title, email and message to the host's
                    // showInfoBanner. The statistics row and the warnings row use this same action
                    // as their tap target when data sharing is off.
                    viewActions?.sendEvent {
                        val viewActionsHost = this
                        // The host shows it as an expanded status-bar item (EXPAND_..._STATUSBAR).
                        viewActionsHost.showInfoBanner(
                            true,
                            title,
                            email,
                            shortMessage,
                        )
                    }
                    actionConsumed = true
                }
            }
            if (name.isNotEmpty()) {
                name = key
            }
        }
        return actionConsumed
    }

    /**
     * Rebuilds the whole tab. The data-sharing flag is refreshed first because the warnings,
     * driving-journal and statistics rows read it while they are being added. The delegate is told
     * only after the header, rows and title are in the builder. The automatic maintenance check
     * runs after every build.
     */
    override fun buildViewModel(
        viewURI: String,
        viewModelBuilder: ViewModelBuilder,
        previousError: Error?,
    ) {
        isDataSharingNotActive =
            selectedTspVehicleUseCase.invoke()
                ?.dataSharingState
                ?.isEnabled ?: true

        addHeader(viewModelBuilder)
        addModelRows(viewModelBuilder)
        addTitle(viewModelBuilder)
        loadingState?.setLoading(false)
        delegate.contentOperationDidFinish(this)
        shouldAutoNavigateToWarningList()
    }

    /**
     * The maintenance flag is a suspending call made through runBlocking, so the caller waits for
     * its answer before any row is added. The warnings row, driving journal, manual and
     * release-notes rows can be absent. The statistics and vehicle-information rows are always
     * added.
     */
    private fun addModelRows(viewModelBuilder: ViewModelBuilder) {
        if (runBlocking { supportsMaintenance() }) {
            addWarningsRow(viewModelBuilder)
        }
        addValleVelRow(viewModelBuilder)
        addStatisticsRow(viewModelBuilder)
        addManualRow(viewModelBuilder)
        addVehicleInformationRow(viewModelBuilder)
        addCarSoftwareReleaseNotesRow(viewModelBuilder)
    }

    /**
     * Runs on the Default dispatcher and starts only when no lookup is active. Without a VIN, or
     * when the result is a failure, the field stays null and nothing reloads. The reload request
     * is sent on Main.
     */
    private fun loadCarSoftwareReleaseNotes() {
        if (releaseNotesJob?.isActive != true) {
            releaseNotesJob = GlobalScope.launch(Dispatchers.Default) {
                val vin = selectedTspVehicle?.vin

                if (vin != null) {
                    val result = carSoftwareReleaseNotesUseCase(Vin(vin))
                    if (result.isSuccess) {
                        // On success the result is stored and the view reloaded. The following
                        // buildViewModel then takes the true or false branch instead of launching
                        // again.
                        carSoftwareReleaseNotesAvailable = result.getOrNull()
                        withContext(Dispatchers.Main) {
                            viewActions?.sendEvent { reloadContent() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the driving journal with a subtitle built by valleVelText, plus subscription and
     * offline flags. Connectivity is checked anew on each build through a new KeyboardHelper.
     */
    private fun addValleVelRow(viewModelBuilder: ViewModelBuilder) {
        // The row is added only when hasValleVel() is true, so no VIN-less or journal-less
        // vehicle shows it.
        if (selectedTspVehicle?.hasValleVel() == true) {
            val valleVelText: String = valleVelText(selectedTspVehicle)
            viewModelBuilder.addRow(
                ModelRowIdentifier.DRIVING_JOURNAL.toString(),
            )
                .withIdentifier(ComponentIdentifier.MyCarRowComponent)
                .withEnabled(true)
                .withModelIdentifier("${className}_DRIVING_JOURNAL")
                .withPriority(ModelRowIdentifier.DRIVING_JOURNAL.ordinal)
                .withTitle(StringResolver.getString(2131953874))
                .withSubtitle(valleVelText)
                .withImageRes(2131231568)
                .withTapTarget(ActionBuilder().setViewUri(ViewURI.DRIVING_JOURNAL_CARD).build())
                .withParam(
                    MyCarRowComponent.CustomDataKey.SUBSCRIPTION_EXPIRED.toString(),
                    isSubscriptionExpired,
                )
                .withParam(
                    MyCarRowComponent.CustomDataKey.IS_OFFLINE.toString(),
                    !KeyboardHelper().isConnected(context),
                )
                .also {
                    // isDataSharingNotActive holds the enabled flag, so this branch runs only when
                    // the trip log is on and data sharing reads as disabled. With data sharing
                    // enabled the paused parameter is simply left out.
                    if (selectedTspVehicle?.isTripLogEnabled() == true && !isDataSharingNotActive) {
                        it.withParam(
                            MyCarRowComponent.CustomDataKey.IS_TRIP_LOG_PAUSED.toString(),
                            true,
                        )
                    }
                }
                .let { injectedRowWithoutVinTripTitle ->
                    if (selectedTspVehicle?.isTripLogEnabled() == false) {
                        injectedRowWithoutVinTripTitle.addChild(
                            ComponentModelBuilder()
                                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                                .withSubtitle(StringResolver.getString(2131954601))
                                .withParam(
                                    VerticalLabelPairRowComponent
                                        .CustomDataKey.SUBTITLE_COLOR.toString(),
                                    2130968998,
                                )
                                .withParam(
                                    VerticalLabelPairRowComponent
                                        .CustomDataKey.TITLE_SIZE.toString(),
                                    2131166758,
                                )
                                .withParam(
                                    VerticalLabelPairRowComponent
                                        .CustomDataKey.SUBTITLE_SIZE.toString(),
                                    2131165583,
                                )
                                .withParam(
                                    VerticalLabelPairRowComponent
                                        .CustomDataKey.SUBTITLE_MULTILINE.toString(),
                                    true,
                                )
                                .build(),
                        )
                    } else {
                        injectedRowWithoutVinTripTitle
                    }
                }
        }
    }

    /**
     * Passes the raw VIN string, not a Vin wrapper. This is reached from both the tap handler and
     * the automatic check in shouldAutoNavigateToWarningList.
     */
    private fun openMaintenance() {
        selectedTspVehicle?.vin?.let {
            navigation.navigate(MaintenanceViewDestination(it))
        }
    }

    /**
     * Three outcomes. If manual search is supported and the help center is not, a search row is
     * added. Otherwise, if Google Play is installed, a manual row is added. Otherwise no manual
     * row is added. Because && short-circuits, the help-center flag is queried only when manual
     * search is supported. Both flags are read through runBlocking.
     */
    private fun addManualRow(viewModelBuilder: ViewModelBuilder) {
        if (runBlocking { supportsManualSearch() && !supportsHelpCenter() }) {
            viewModelBuilder.addRow(ModelRowIdentifier.OPEN_MANUAL_SEARCH.toString())
                .withIdentifier(ComponentIdentifier.HeaderCardOnly)
                .withEnabled(true)
                .withModelIdentifier("${className}_OPEN_MANUAL_SEARCH")
                .withPriority(ModelRowIdentifier.MANUAL.ordinal)
                .withImageRes(2131231577)
                .withTitle(StringResolver.getString(2131952527))
                .withTapTarget(
                    ActionBuilder().addAction(
                        DeprecatedActionIdentifier.OPEN_MANUAL_SEARCH,
                    ).build(),
                )
        } else if (isGooglePlayInstalled) {
            viewModelBuilder.addRow(
                ModelRowIdentifier.MANUAL.toString(),
            )
                .let {
                    it.withIdentifier(ComponentIdentifier.HeaderCardOnly)
                        .withEnabled(true)
                        .withModelIdentifier("${className}_MANUAL")
                        .withParam(
                            HeaderOnlyCardComponent.CustomDataKey
                                .SHOW_RIGHT_LINK_ICON.toString(),
                            true,
                        )
                        .withPriority(ModelRowIdentifier.MANUAL.ordinal)
                        .withImageRes(2131231577)
                    // An installed manual gets an open action. A missing one gets a download
                    // action with a different title. recyclerViewItemAction acts on action keys
                    // with matching names.
                    if (isManualInstalled) {
                        it.withTitle(StringResolver.getString(2131952527)).withTapTarget(
                            ActionBuilder().addAction(
                                DeprecatedActionIdentifier.OPEN_MANUAL,
                            ).build(),
                        )
                    } else {
                        it.withTitle(StringResolver.getString(2131952526)).withTapTarget(
                            ActionBuilder().addAction(
                                DeprecatedActionIdentifier.DOWNLOAD_MANUAL,
                            ).build(),
                        )
                    }
                }
        }
    }

    /**
     * Always added. A tap on it navigates only when the snapshot vehicle has a VIN.
     */
    private fun addVehicleInformationRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(
            ModelRowIdentifier.VEHICLE_INFORMATION.toString(),
        )
            .withIdentifier(ComponentIdentifier.HeaderCardOnly)
            .withEnabled(true)
            .withModelIdentifier("${className}_VEHICLE_INFORMATION")
            .withPriority(ModelRowIdentifier.VEHICLE_INFORMATION.ordinal)
            .withTitle(StringResolver.getString(2131958215))
            .withImageRes(2131231585)
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.VEHICLE_DETAILS_VIEW).build())
    }

    private fun addCarSoftwareReleaseNotesRow(viewModelBuilder: ViewModelBuilder) {
        // Three states. Null means not yet known and starts a lookup, false shows nothing, and
        // true adds the row. A failed or VIN-less lookup leaves the value null, so the next
        // buildViewModel tries again.
        when (carSoftwareReleaseNotesAvailable) {
            null -> {
                loadCarSoftwareReleaseNotes()
            }

            false -> Unit

            true -> {
                // Added only after a successful lookup has returned true. It therefore appears
                // from the reload onward, not on the first build.
                viewModelBuilder.addRow(
                    ModelRowIdentifier.CAR_SOFTWARE_RELEASE_NOTES.toString(),
                )
                    .withIdentifier(ComponentIdentifier.HeaderCardOnly)
                    .withEnabled(true)
                    .withModelIdentifier("${className}_CAR_SOFTWARE_RELEASE_NOTES")
                    .withPriority(ModelRowIdentifier.CAR_SOFTWARE_RELEASE_NOTES.ordinal)
                    .withTitle(StringResolver.getString(2131955382))
                    .withImageRes(2131231580)
                    .withTapTarget(
                        ActionBuilder()
                            .setViewUri(ViewURI.CAR_SOFTWARE_RELEASE_NOTES).build(),
                    )
            }
        }
    }

    /**
     * Falls back to a resource string when there is no vehicle or its name is null. The fallback
     * ID differs from the one addHeader uses for the nickname.
     */
    private fun addTitle(viewModelBuilder: ViewModelBuilder) {
        val nickname =
            selectedTspVehicleUseCase.invoke()?.vehicleName ?: StringResolver.getString(
                2131958114,
            )
        // The car header carries the car itself; the tab shows no progress indicator of its own.
        viewModelBuilder
            .setTitle(nickname)
    }

    /**
     * The model year is an empty string when any part of the chain is null. HAS_MULTIPLE_CARS is
     * always false. The dark theme gets a fixed image, and every other theme gets the image for
     * getCarModel. Only the standard theme also requests the dynamic banner URL, so any other
     * non-dark theme shows the model image alone.
     */
    private fun addHeader(viewModelBuilder: ViewModelBuilder) {
        val nickname = selectedTspVehicleUseCase.invoke()?.vehicleName ?: StringResolver.getString(
            2131954314,
        )
        val modelYear: String = selectedTspVehicleUseCase.invoke()?.tspVehicleData?.attributes?.modelYear?.toString() ?: ""

        val header = viewModelBuilder.header()
        header
            .withIdentifier(ComponentIdentifier.CarHeader)
            .withParam(CarHeaderComponent.CustomDataKey.MODEL_YEAR.toString(), modelYear)
            .withParam(CarHeaderComponent.CustomDataKey.NICKNAME.toString(), nickname)
            .withImageRes(getHeaderImageResId())
            .withParam(
                CarHeaderComponent.CustomDataKey.HAS_MULTIPLE_CARS.toString(),
                false,
            )
        if (ThemeManager.instance.theme == Theme.STANDARD) {
            header.setDynamicCarImage()
        }
    }

    /**
     * Without a VIN nothing is added and no lookup starts. The first build shows no URL. The
     * lookup then stores the URL and asks for a reload, and the next build adds it from the cache.
     * A failed lookup leaves the URL null and the job finished, so the following build tries
     * again.
     */
    private fun ComponentModelBuilder.setDynamicCarImage() {
        selectedTspVehicle?.vin?.let { vin ->
            // The image is looked up in the background and the view reloaded when it arrives. A
            // failed result adds no URL.
            val cachedUrl = carBannerImageUrl
            if (cachedUrl != null) {
                withParam(CarHeaderComponent.CustomDataKey.CAS_IMAGE_URL.toString(), cachedUrl)
            } else if (carBannerImageJob?.isActive != true) {
                carBannerImageJob = GlobalScope.launch(Dispatchers.Default) {
                    carBannerImageUseCase.invoke(vin).getOrNull()?.let { url ->
                        carBannerImageUrl = url
                        withContext(Dispatchers.Main) {
                            viewActions?.sendEvent { reloadContent() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts from the state computed by buildWarningsRow. It replaces the subtitle, icon and tap
     * target when data sharing is disabled, the subscription has expired, or the device is
     * offline. It then adds appointment details when digital booking is available.
     */
    private fun addWarningsRow(viewModelBuilder: ViewModelBuilder) {
        val row = viewModelBuilder.addRow(
            ModelRowIdentifier.WARNINGS.toString(),
        )
        val state = buildWarningsRow()
        var subtitle = state.title ?: ""
        @DrawableRes var iconResId = state.iconResId

        row
            .withIdentifier(ComponentIdentifier.CarWarningsRow)
            .withEnabled(true)
            .withModelIdentifier("${className}_WARNINGS")
            .withPriority(ModelRowIdentifier.WARNINGS.ordinal)
            .withTitle(StringResolver.getString(2131954851))
            .withExplanation(state.message ?: "")
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.MAINTENANCE_VIEW).build())

        // Example: data sharing disabled with an active subscription gives PRIVACY_POLICY_ENABLED
        // true, the non-expired subtitle and the fixed icon. The tap opens the banner instead of
        // maintenance. Connectivity is checked again for the IS_OFFLINE parameter, so it can
        // differ from the check in the condition.
        if (!isDataSharingNotActive || isSubscriptionExpired || !KeyboardHelper().isConnected(context)) {
            row.withParam(
                CarWarningsRowComponent.CustomDataKey.PRIVACY_POLICY_ENABLED.toString(),
                !isDataSharingNotActive,
            )
                .withParam(
                    CarWarningsRowComponent.CustomDataKey.SUBSCRIPTION_EXPIRED.toString(),
                    isSubscriptionExpired,
                )
                .withParam(
                    CarWarningsRowComponent.CustomDataKey.IS_OFFLINE.toString(),
                    !KeyboardHelper().isConnected(context),
                )
            // An expired subscription takes precedence over the data-sharing and offline cases for
            // the subtitle text.
            subtitle = if (isSubscriptionExpired) {
                StringResolver.getString(2131958115)
            } else {
                StringResolver.getString(2131954855)
            }
            iconResId = 2131231587
            row.withTapTarget(
                ActionBuilder().addAction(
                    DeprecatedActionIdentifier.EXPAND_PRIVACY_POLLICY_STATUSBAR,
                )
                    .build(),
            )
        } else {
            // A critical or warning state from buildWarningsRow marks the row selected. An icon
            // equal to the no-warnings icon gets a single subtitle color. Any other icon,
            // including -1 when no vehicle was found, gets subtitle and border colors from
            // state.colorResId and no divider.
            if (!state.isEnabled) row.selected = true
            if (state.iconResId == 2131231574) {
                row.withParam(
                    CarWarningsRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(),
                    2130968938,
                )
            } else {
                row.withParam(
                    CarWarningsRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(),
                    state.colorResId,
                )
                    .withParam(
                        CarWarningsRowComponent.CustomDataKey.BORDER_COLOR.toString(),
                        state.colorResId,
                    )
                    .withParam(IComponent.CustomDataKey.NO_DIVIDER.toString(), true)
            }
        }

        row.withImageRes(iconResId)
        row.withSubtitle(subtitle)

        // Requires the context to be a BottomTabsActivity with an upcoming appointment. Otherwise
        // nothing is added. The appointment subtitle is a fixed string and does not change the
        // row's own subtitle.
        if (digitalServiceBookingUseCase.invoke().isDigitalServiceBookingAvailable) {
            val hostActivity = context as? BottomTabsActivity
            hostActivity?.let {
                it.upcomingAppointment()?.let { appointment ->
                    val title = AppointmentTitleFormatter.format(appointment, context)
                    val subtitle = StringResolver.getString(2131957123)

                    row.withParam(
                        CarWarningsRowComponent.CustomDataKey.APPOINTMENT_TITLE.toString(),
                        title,
                    )
                    row.withParam(
                        CarWarningsRowComponent.CustomDataKey.APPOINTMENT_SUBTITLE.toString(),
                        subtitle,
                    )
                }
            }
        }
    }

    /**
     * Result holder for buildWarningsRow. Its defaults (no title or message, icon -1, default
     * color, enabled) remain when no vehicle is selected.
     */
    inner class WarningsRowState {
        var title: String? = null
        var message: String? = null

        @DrawableRes
        var iconResId: Int = -1

        @AttrRes
        var colorResId: Int = 2130969000

        @AttrRes
        var borderColorResId: Int = -1

        var isEnabled = true
    }

    /**
     * Critical items take precedence over warnings, and unknown items only add text. Example: 0
     * warnings, 0 critical and 2 unknown gives the no-warnings icon with the unknown text for 2 as
     * the title. 2 critical, 1 warning and 1 unknown gives the critical title formatted with 2 and
     * the message "<warning text>\n<unknown text>".
     */
    private fun buildWarningsRow(): WarningsRowState {
        val state = WarningsRowState()
        selectedTspVehicleUseCase.invoke()?.let { selectedTspVehicle ->
            val warningItems = warningsHelper.warningItems(selectedTspVehicle)
            val criticalItems = warningsHelper.criticalItems(selectedTspVehicle)
            val unknownItems = warningsHelper.unknownItems(selectedTspVehicle)

            if (warningItems.isEmpty() && criticalItems.isEmpty()) {
                state.title = StringResolver.getString(2131954806)
                state.iconResId = 2131231574
                state.isEnabled = true
                if (unknownItems.size > 0) state.title = getUnknownItemsText(unknownItems)
            } else if (criticalItems.isNotEmpty()) {
                state.isEnabled = false
                state.colorResId = 2130968949
                state.iconResId = 2131231576

                if (criticalItems.size == 1) {
                    // A single critical item supplies its own title and border value through
                    // toTextProps. A null result gives a null title, which addWarningsRow shows as
                    // an empty subtitle.
                    state.title = criticalItems[0].toTextProps(context)?.text
                    state.borderColorResId =
                        criticalItems[0].toTextProps(context)?.size ?: 2130968982
                } else if (criticalItems.size > 1) {
                    state.title = StringResolver.getFormattedString(
                        2131954804,
                        criticalItems.size,
                    )
                }
                state.message = (
                    if (warningItems.size > 0) {
                        getWarningItemsText(warningItems) + if (unknownItems
                                .size > 0
                        ) {
                            "\n"
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    ) + getUnknownItemsText(unknownItems)
            } else if (warningItems.isNotEmpty()) {
                state.colorResId = 2130969024
                state.isEnabled = false
                state.iconResId = 2131231573

                if (warningItems.size == 1) {
                    state.title = warningItems[0].toTextProps(context)?.text
                } else if (warningItems.size > 1) {
                    // The count is passed as a String through TextFormatter here, while the
                    // critical branch passes an Int through getFormattedString.
                    state.title = TextFormatter().format(
                        StringResolver.getString(
                            2131954805,
                        ),
                        warningItems.size.toString(),
                    )
                }
                // With warnings but no critical items, only the unknown-item text becomes the
                // message. It is empty when there are no unknown items.
                state.message =
                    getUnknownItemsText(unknownItems)
            }
        }

        return state
    }

    /**
     * Adds a fixed row with two child label pairs, fuel and remaining distance. Each child is
     * disabled while offline. When data sharing reads as disabled, the row gets the privacy flag
     * and its tap opens the banner instead of statistics.
     */
    private fun addStatisticsRow(viewModelBuilder: ViewModelBuilder) {
        val fuelLevel = getFuelText()
        val remainingDistance: String = getRemainingDistanceText()
        viewModelBuilder.addRow(
            ModelRowIdentifier.STATISTICS.toString(),
        )
            .withIdentifier(ComponentIdentifier.MyCarRowComponentStatistics)
            .withEnabled(true)
            .withModelIdentifier("${className}_STATISTICS")
            .withPriority(ModelRowIdentifier.STATISTICS.ordinal)
            .withTitle(StringResolver.getString(2131957652))
            .withImageRes(2131231583)
            .withParam(
                MyCarRowComponent.CustomDataKey.SUBSCRIPTION_EXPIRED.toString(),
                isSubscriptionExpired,
            )
            .withParam(
                MyCarRowComponent.CustomDataKey.IS_OFFLINE.toString(),
                !KeyboardHelper().isConnected(context),
            )
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.STATISTICS_CARD).build())
            .addChild(
                ComponentModelBuilder().withIdentifier(
                    ComponentIdentifier.VerticalLabelPairRow,
                )
                    .withTitle(
                        fuelLevel,
                    )
                    .withSubtitle(StringResolver.getString(2131957642))
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(),
                        2130968999,
                    )
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(),
                        2130968998,
                    )
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.TITLE_SIZE.toString(),
                        2131165584,
                    )
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(),
                        2131165583,
                    )
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.IS_CHILD_COMPONENT.toString(),
                        true,
                    )
                    .withEnabled(KeyboardHelper().isConnected(context))
                    .build(),
            )
            .addChild(
                ComponentModelBuilder().withIdentifier(
                    ComponentIdentifier.VerticalLabelPairRow,
                )
                    .withTitle(
                        remainingDistance,
                    )
                    .withSubtitle(StringResolver.getString(2131957646))
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(),
                        2130968999,
                    )
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(),
                        2130968998,
                    )
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.TITLE_SIZE.toString(),
                        2131165584,
                    )
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(),
                        2131165583,
                    )
                    .withParam(
                        VerticalLabelPairRowComponent.CustomDataKey.IS_CHILD_COMPONENT.toString(),
                        true,
                    )
                    .withEnabled(KeyboardHelper().isConnected(context))
                    .build(),
            )
            .let {
                if (!isDataSharingNotActive) {
                    it.withParam(
                        MyCarRowComponent.CustomDataKey.PRIVACY_POLICY_ENABLED.toString(),
                        true,
                    ).withTapTarget(
                        ActionBuilder().addAction(
                            DeprecatedActionIdentifier.EXPAND_PRIVACY_POLLICY_STATUSBAR,
                        )
                            .build(),
                    )
                } else {
                    it
                }
            }
    }

    /**
     * 0 gives an empty string, 1 a fixed string, and more than 1 a string formatted with the count
     * as an Int. A negative size cannot occur for a List.
     */
    private fun getUnknownItemsText(unknownItems: List<WarningItem>): String =
        when {
            unknownItems.size == 1 ->
                StringResolver.getString(2131954811)

            unknownItems.size > 1 -> StringResolver.getFormattedString(
                2131954812,
                unknownItems.size,
            )

            else -> ""
        }

    /**
     * Same rule as getUnknownItemsText, except that the count is passed as a String.
     */
    private fun getWarningItemsText(warningItems: List<WarningItem>): String {
        return when {
            warningItems.size == 1 ->
                StringResolver.getString(
                    2131954801,
                )

            warningItems.size > 1 -> StringResolver.getFormattedString(
                2131954802,
                warningItems.size.toString(),
            )

            else -> ""
        }
    }

    /**
     * Returns the fallback string unless a distance is known, the flag is true and the
     * subscription is active. Example: a distance of 123 is formatted by UnitUtil with 0 decimals.
     */
    private fun getRemainingDistanceText(): String {
        var remaining = StringResolver.getString(2131958114)
        val remainingDistance = selectedTspVehicle?.tspVehicleData?.status?.distanceToEmpty
        if (remainingDistance != null && isDataSharingNotActive && !isSubscriptionExpired) {
            remaining = unitUtil.formatDistanceWithUnit(remainingDistance.toDouble(), 0)
        }
        return remaining
    }

    /**
     * Same rule as the distance text, but the fuel amount is formatted as a fluid volume with 1
     * decimal.
     */
    private fun getFuelText(): String {
        var fuelText = StringResolver.getString(2131958114)
        val fuelLevel = selectedTspVehicle?.tspVehicleData?.status?.fuelAmount
        if (fuelLevel != null && isDataSharingNotActive && !isSubscriptionExpired) {
            fuelText = unitUtil.formatFluidVolume(fuelLevel.toDouble(), 1)
        }
        return fuelText
    }

    /**
     * A known vehicle type code, uppercased, returns its model at once. Otherwise the lowercased
     * model name must match a CarModel constant exactly. An unknown name is logged and, like
     * missing data, falls back to v60.
     */
    private fun getCarModel(): CarModel {
        var ret = CarModel.v60
        val modelName = selectedTspVehicle?.tspVehicleData?.attributes?.carModel
        val modelCode = selectedTspVehicle?.tspVehicleData?.attributes?.vehicleTypeCode?.uppercase(Locale.getDefault())
        if (modelCode != null) {
            when (modelCode) {
                "3521AA0C" -> return CarModel.v60cc
                "3521AA0D" -> return CarModel.s60cc
                "3541AA62" -> return CarModel.v40cc
                "2411AA03" -> return CarModel.v90cc
                "2441AA0A" -> return CarModel.s60_2
                "2441AA0B" -> return CarModel.v60_2
                "2441AA0D" -> return CarModel.v60cc_2
            }
        }
        if (modelName != null) {
            try {
                ret = CarModel.valueOf(modelName.lowercase(Locale.getDefault()))
            } catch (e: IllegalArgumentException) {
                logError(logTag, e.message)
            }
        }

        return ret
    }

    /**
     * The dark theme ignores the car model. Every other theme maps getCarModel to an image through
     * getCarImageForModel.
     */
    private fun getHeaderImageResId(): Int {
        return if (ThemeManager.instance.theme == Theme.DARK) {
            2131232222
        } else {
            getCarImageForModel(getCarModel())
        }
    }

    /** The driving journal (trip log) setting, as the car settings screen shows it; unknown reads as off. */
    private fun TspVehicle.isTripLogEnabled(): Boolean = tspVehicleData.attributes?.isJournalLogEnabled == true

    /** A vehicle with a VIN whose attributes say it supports the driving journal. */
    private fun TspVehicle.hasValleVel(): Boolean =
        vin != null && tspVehicleData.attributes?.isJournalLogSupported == true

    /**
     * Trip log on with the flag false gives the first text, trip log on with the flag true gives
     * the second, and trip log off gives the third. An expired subscription replaces any of these.
     */
    private fun valleVelText(tspVehicle: TspVehicle): String {
        var valleVelText = if (tspVehicle.isTripLogEnabled()) {
            if (!isDataSharingNotActive) {
                StringResolver.getString(2131954512)
            } else {
                StringResolver.getString(2131954603)
            }
        } else {
            StringResolver.getString(2131954602)
        }

        if (isSubscriptionExpired) {
            valleVelText = StringResolver.getString(2131958115)
        }
        return valleVelText
    }

    /**
     * Works only when the host is a Fragment whose parent fragment has a Koin scope. Otherwise
     * scope is null and nothing happens. Koin's get throws if the scope has no definition for the
     * requested type.
     */
    private fun openManualSearch() {
        viewActions?.sendEvent {
            val viewActionsHost = this
            val scope: Scope? =
                (viewActionsHost as? Fragment)?.parentFragment?.getScopeOrNull()
            val supportNavigation: SupportNavigation? = scope?.get<SupportNavigation>()
            val vehicleInfo = scope?.get<SupportVehicleProvider>()?.getSupportVehicle()
            // As SupportNavigationAction: the country code, the VIN (or "noVin") and the type.
            supportNavigation?.navigateToSupport(
                vehicleInfo?.countryCode,
                vehicleInfo?.vin
                    ?: "noVin",
                vehicleInfo?.vehicleType,
            )
        }
    }

    /**
     * Runs after every build in a scope obtained from the context. The use case reports through a
     * callback, and every result other than BaseThird opens maintenance for the snapshot vehicle's
     * VIN.
     */
    private fun shouldAutoNavigateToWarningList() {
        context.withCoroutineScope {
            // BaseThird means there is no screen to go on to.
            warningsListNavigationUseCase { result ->
                if (result !is BaseVariant.BaseThird) {
                    openMaintenance()
                }
            }
        }
    }
}
