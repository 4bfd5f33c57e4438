/*
 * Drives the consent screen. On start it hands the car information flow to the presentable, then
 * fetches the privacy settings text for the fixed setting id and keeps its URL for link clicks.
 * Allowing sends a status update for that same setting with allow set to true. The loading flag
 * stays on during that call. Success shows a success snackbar and closes the screen; failure shows
 * a failure snackbar and leaves the screen open.
 */
package com.galrebex.car.software.ui.consent.screen

import com.galrebex.car.datasharing.domain.entity.SettingType
import com.galrebex.car.datasharing.domain.usecase.GetPrivacySettingsTextsUseCase
import com.galrebex.car.datasharing.domain.usecase.UpdatePrivacySettingsStatusUseCase
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import com.galrebex.car.climate.ui.snackbar.SnackbarEvent
import snackbar.SnackbarPresenter

/**
 * The same setting id is used both to fetch the text and to update the consent status, so both
 * calls refer to one setting.
 */
private const val OWNERDATASHARING: String = "59448cbb-a716-461c-aa35-44625d33d946"

internal class CarSoftwareDownloadConsentScreenViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: Navigation.CarSoftwareDownloadConsentDataMapper,
    private val navigation: MaintenanceComingSoonViewOrchestrator,
    private val getCarInformationUseCase: GetCarInformationFlowUseCase,
    private val getPrivacySettingsTextsUseCase: GetPrivacySettingsTextsUseCase,
    private val updatePrivacySettingsStatusUseCase: UpdatePrivacySettingsStatusUseCase,
    private val carSoftwareSnackbar: SnackbarPresenter,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    TripSummary {

    /**
     * Stays null until a text fetch succeeds with a URL, and link clicks do nothing until then.
     */
    private var privacySettingsUrl: String? = null

    private fun presentPrivacySettingsText() {
        launch {
            val result = getPrivacySettingsTextsUseCase.execute(
                vin = vin,
                settingId = OWNERDATASHARING,
                locale = Locale.getDefault(),
            )
            // On failure nothing is shown; the presentable keeps its previous text and the URL
            // stays unset.
            if (result.isSuccess) {
                val privacySettingsText = result.getOrThrow()
                presentable.setPrivacySettingsText(privacySettingsText)
                privacySettingsUrl = privacySettingsText.url
            }
        }
    }

    override fun onPrivacySettingsLinkClicked() {
        privacySettingsUrl?.let {
            navigation.openUrl(it)
        }
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        // Car information is handed over synchronously, before the text fetch is launched.
        loadCarInformation()
        presentPrivacySettingsText()
    }

    override fun onAllowClicked() {
        launch {
            // Set before the suspending call, so the screen shows progress for the whole request.
            presentable.setLoading(true)
            val result = updatePrivacySettingsStatusUseCase.execute(
                vin = vin,
                allow = true,
                settingId = OWNERDATASHARING,
                settingType = SettingType.PRIVACY_SETTING,
            )
            // Both outcomes clear the loading flag. Only success closes the screen, so after a
            // failure the user stays and can press allow again.
            if (result.isSuccess) {
                presentable.setLoading(false)
                carSoftwareSnackbar.show(SnackbarEvent.Success())
                navigation.close()
            }
            if (result.isFailure) {
                presentable.setLoading(false)
                carSoftwareSnackbar.show(SnackbarEvent.Failure())
            }
        }
    }

    private fun loadCarInformation() {
        // The flow is passed on without being collected here; the data mapper derives the vehicle
        // name from it.
        val carInformationFlow = getCarInformationUseCase.execute(vin)
        presentable.setCarInformationFlow(carInformationFlow)
    }
}
