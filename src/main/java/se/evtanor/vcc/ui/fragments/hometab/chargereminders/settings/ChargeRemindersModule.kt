package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import vehicle.selectedVehicle

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.dsl.module

/**
 * All bindings live in the settings fragment's view scope and are rebuilt with it.
 */
fun chargeRemindersModule() =
    module {
        viewScope<ChargeRemindersSettingsFragment> {
            screenName {
                ""
            }

            navigation {
                ChargeRemindersSettingsNavigation(
                    screenCloser = get(),
                    screenHelper = get(),
                )
            }

            analytics {
                // requireArguments throws if the fragment was opened without arguments. The
                // scenario and location id both depend on them.
                ChargeRemindersScreen(
                    screenName = getAnalyticsScreenName(),
                    analyticsTracker = get(),
                    fragment = get<Fragment>().requireArguments().let(ChargeRemindersSettingsFragment.Companion::getScenario)
                )
            }

            viewDataMapper {
                ChargeRemindersSettingsContract.createViewDataMapper(
                    currentVehicleSummaryFlow = MutableStateFlow(selectedVehicle()?.vehicleSummary)
                )
            }

            orchestrator {
                with(ChargeRemindersSettingsViewOrchestrator.Factory) {
                    create(
                        viewActions = resolvePresentable<ChargeRemindersSettingsContract.ViewActions>(),
                        chargingLocationIdArg = get<Fragment>().requireArguments()
                            .let(ChargeRemindersSettingsFragment.Companion::getChargingLocationIdKey),
                        sendVehicleActionUseCase = get(),
                        saveNewTspDranoVoUseCase = get(),
                        clearTspDranoVoUseCase = get(),
                        deleteTspDranoVoUseCase = get(),
                        navigation = get(),
                        screen = get(),
                        coroutineScope = get()
                    )
                }
            }
        }
    }
