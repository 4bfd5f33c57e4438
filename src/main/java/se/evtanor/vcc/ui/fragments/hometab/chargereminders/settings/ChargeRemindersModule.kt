/*
 * Registers a Koin view scope for ChargeRemindersSettingsFragment that supplies its screen name,
 * navigation, analytics, view-data mapper and orchestrator. The analytics and orchestrator
 * definitions both read the fragment's arguments through companion helpers. The orchestrator
 * resolves the navigation and analytics objects defined earlier in this same scope through get().
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.extensions.selectedVehicle

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.dsl.module

fun chargeRemindersModule() =
    module {
        viewScope<ChargeRemindersSettingsFragment> {
            screenName {
                ""
            }

            navigation {
                ChargeRemindersSettingsNavigation(
                    backNavigation = get(),
                    androidScreenHelper = get(),
                )
            }

            analytics {
                ChargeRemindersScreen(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                    reminderScenario = get<Fragment>().requireArguments().let(ChargeRemindersSettingsFragment.Companion::getScenario)
                )
            }

            viewDataMapper {
                ChargeRemindersSettingsContract.createViewDataMapper(
                    vehicleData = MutableStateFlow(selectedVehicle()?.vehicleSummary)
                )
            }

            orchestrator {
                ChargeRemindersSettingsViewOrchestrator.create(
                    presentable = resolvePresentable<ChargeRemindersSettingsContract.ViewActions>(),
                    evteRelID = get<Fragment>().requireArguments()
                        .let(ChargeRemindersSettingsFragment.Companion::getChargingLocationIdKey),
                    showRemoteControlFeedbackUseCase = get(),
                    saveNewTspDranoVoUseCase = get(),
                    editTspChargingLocationsUseCase = get(),
                    deleteTspChargingLocationsUseCase = get(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get()
                )
            }
        }
    }
