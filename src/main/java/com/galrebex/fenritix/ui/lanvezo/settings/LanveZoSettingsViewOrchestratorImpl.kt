/*
 * Drives the settings screen for one vehicle. On start it logs a screen view, shows the given pcid
 * at once, and launches separate coroutines that load the contract status, the remote toggle and a
 * fresh pcid. User actions (copy, toggle, deactivate, cancel, dismiss) log an analytics event and
 * then switch visibility flags on the presentable view. Use case results are Kotlin Result values;
 * toggle and deactivation failures become an error string that is sent to analytics. All async
 * work runs through the base class's launchUnit.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import android.content.Context
import app.clipboard.copyToClipboard
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.DeactivateLanveZoContractUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetC3SupportsLanveZoRemoteToggleUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetToggleLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.SetToggleLanveZoUseCase
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

internal class LanveZoSettingsViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LanveZoSettingsContract.LanveZoSettingsView,
    private val navigation: LanveZoSettingsNavigation,
    private val analytics: LanveZoAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val pcid: String,
    private val deactivateLanveZoContractUseCase: DeactivateLanveZoContractUseCase,
    private val getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val getToggleLanveZoUseCase: GetToggleLanveZoUseCase,
    private val setToggleLanveZoUseCase: SetToggleLanveZoUseCase,
    private val supportsLanveZoUseCase: SupportsLanveZoUseCase,
    private val supportsLanveZoToggle: HasConfigurationChecker,
    private val c3SupportsLanveZoRemoteToggleUseCase: GetC3SupportsLanveZoRemoteToggleUseCase
) : BaseViewOrchestrator(navigation, viewCoroutineScope), LanveZoSettingsLifecycleView {
    /**
     * The constructor pcid is shown synchronously before refreshPcid starts, so the screen has a
     * value even if the fetch is slow or fails. The status and toggle checks run independently, so
     * their results can arrive in either order.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreen()
        checkLanveZoActivated()
        checkToggleActivated()
        presentable.showPcid(pcid)
        refreshPcid()
    }

    private fun checkLanveZoActivated() {
        launchUnit {
            // getOrDefault(false) treats a failed support check like "unsupported", and then no
            // status is shown. Only CERTIFICATE_INSTALLED also presents the service view.
            if (supportsLanveZoUseCase(vin).getOrDefault(false)) {
                getLanveZoStatusUseCase().onSuccess {
                    presentable.showStatus(it.status)
                    if (it.status == PnCStatus.CERTIFICATE_INSTALLED) {
                        presentable.presentFenriTixServiceView(true)
                    }
                }
            }
        }
    }

    private fun checkToggleActivated() {
        launchUnit {
            // The remote toggle is only queried when the feature flag allows it
            val shouldShowToggle =
                supportsLanveZoToggle()
                    .takeIf { it }
                    ?.let { c3SupportsLanveZoRemoteToggleUseCase.invoke(vin).getOrDefault(false) }
                    ?: false

            // The visibility is set even when it is false, so the deactivate control stays hidden
            // if the flag is off or the remote check fails. When the flag is false, takeIf yields
            // null and the c3 use case is never called.
            presentable.setDeactivateVisible(shouldShowToggle)

            if (shouldShowToggle) {
                // Binding starts only after visibility is settled, and only when the toggle is
                // shown.
                observeToggleChanges()
            }
        }
    }

    private fun observeToggleChanges() {
        launchUnit { presentable.bindToggleState(getToggleLanveZoUseCase()) }
    }

    override fun handlePcidCopy(context: Context) {
        // This copies whatever pcidFlow holds at that moment, not necessarily the constructor
        // pcid. The visible flag set next is cleared again by
        // onDismissCopySuccessFeedbackNotification.
        presentable.pcidFlow.value.copyToClipboard(context)
        presentable.setLoadingVisible(true)
        analytics.tapCopyPcid()
    }

    override fun onConfirmDeactivateButtonClicked() {
        // The analytics status is read before any view state changes. The service view is
        // presented with a second true flag while the request runs.
        analytics.confirmDeactivate(getAnalyticsStatus())
        presentable.presentFenriTixServiceView(true, true)
        presentable.setContentVisible(false)
        launchUnit {
            // On failure, an HttpException with code 500 is reported as
            // "error:<message>|code:500". Any other error reports only its message, or an empty
            // string when there is none.
            deactivateLanveZoContractUseCase().fold(
                onSuccess = {
                    presentable.presentFenriTixServiceView(false)
                },
                onFailure = {
                    val errorMessage = when (it) {
                        is HttpException -> "${it.localizedMessage}|code:${it.code()}"
                        else -> it.localizedMessage.orEmpty()
                    }
                    analytics.reportDeactivationError("error:$errorMessage")
                    presentable.setTitleVisible(true)
                    presentable.presentFenriTixServiceView(true)
                }
            )
        }
    }

    override fun setToggleEnabled(isEnabled: Boolean) {
        analytics.tapLanveZoToggle(
            label = if (isEnabled) {
                "enabled"
            } else {
                "disabled"
            }
        )
        // Any earlier toggle error state is reset to null before the new request starts.
        onDismissTogglePnCErrorFeedbackNotification()
        launchUnit {
            setToggleLanveZoUseCase(isEnabled)
                .onFailure {
                    val errorMessage = when (it) {
                        is HttpException -> "${it.localizedMessage}|code:${it.code()}"
                        else -> it.localizedMessage.orEmpty()
                    }
                    analytics.reportToggleError("error:$errorMessage")
                    // There is no success branch. On failure the requested value is passed back to
                    // the view together with the error report.
                    presentable.setToggleState(isEnabled)
                }
        }
    }

    override fun onDismissDeactivatePnCErrorFeedbackNotification() {
        presentable.setTitleVisible(false)
    }

    override fun showDeactivateSheet() {
        analytics.tapDeactivate(getAnalyticsStatus())
        presentable.setContentVisible(true)
        presentable.setTitleVisible(false)
        presentable.setLoadingVisible(false)
    }

    override fun onDismissCopySuccessFeedbackNotification() {
        presentable.setLoadingVisible(false)
    }

    override fun onConfirmCancelButtonClicked() {
        analytics.cancelDeactivate(getAnalyticsStatus())
        presentable.setContentVisible(false)
        presentable.presentFenriTixServiceView(true)
    }

    override fun onDismissTogglePnCErrorFeedbackNotification() {
        presentable.setToggleState(null)
    }

    /**
     * The result is "status:" followed by the view's current status mapped through
     * toAnalyticsStatus, and it is shared by the deactivate, confirm and cancel events.
     */
    private fun getAnalyticsStatus(): String = "status:${presentable.status.toAnalyticsStatus()}"

    private fun refreshPcid() {
        launchUnit {
            getVehiclePCIDUseCase().fold(
                onSuccess = {
                    if (it.isNotBlank() && it != pcid) {
                        presentable.showPcid(it)
                    }
                },
                onFailure = {
                    presentable.showPcid(pcid)
                }
            )
        }
    }
}
