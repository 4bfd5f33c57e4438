package com.galrebex.car.details.ui.edit

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.usecase.SetCarPreferencesUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrator for the car details edit screen.
 *
 * This class handles the logic for fetching and updating the car nickname.
 *
 * @param currentVin The vehicle identification number of the car.
 * @param presentable The presentable class for the car details edit screen.
 * @param navigation The navigation class for the car details edit screen.
 * @param analytics The analytics class for tracking user interactions.
 * @param getCarPreferencesUseCase The use case for fetching car preferences.
 * @param setCarPreferencesUseCase The use case for updating car preferences.
 * @param errorHandler The error handler for handling errors.
 * @param viewCoroutineScope The coroutine scope for the view.
 */
internal class CarDetailsEditViewOrchestratorImpl(
    private val currentVin: Vin,
    private val presentable: CarDetailsEditContract.CarDetailsEditPresentable,
    private val navigation: CarDetailsEditBackNavigation,
    private val analytics: CarDetailsEditAnalytics,
    private val getCarPreferencesUseCase: GetCarNicknameUseCase,
    private val setCarPreferencesUseCase: SetCarPreferencesUseCase,
    private val errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), CarDetailsEditOrchestrator {
    /**
     * Baseline for enabling Save: "" until a fetch succeeds, then the stored nickname.
     */
    var nickname: String = ""

    /**
     * Fetches the car nickname from the data source.
     */
    private fun fetchNickname() = launchUnit {
        // Only success is handled; on failure the baseline and the displayed value stay as they
        // were.
        getCarPreferencesUseCase(currentVin.value).apply {
            onSuccess { savedNickname ->
                nickname = savedNickname.orEmpty()
                // Feeds nicknameFlow, which the view copies into the input field.
                presentable.saveNickname(nickname)
            }
        }
    }

    /**
     * Handles the nickname change event.
     *
     * @param nickname The new nickname.
     */
    override fun onNicknameChanged(nickname: String) {
        // Typed text is compared with the fetched nickname, not with the last saved one.
        presentable.changeNickname(nickname, this.nickname)
    }

    /**
     * Handles the cancel edit event.
     */
    override fun onCancelEdit() {
        analytics.trackCancelTap()
        navigation.close()
    }

    /**
     * Handles the save nickname event.
     *
     * @param nickname The nickname to save.
     */
    override fun onSaveNickname(nickname: String) {
        // Tracked on every tap, before the outcome is known.
        analytics.trackSaveTap()
        launchUnit {
            // The stored value is trimmed, so "  Bob " is saved as "Bob".
            setCarPreferencesUseCase(currentVin.value, nickname.trim()).apply {
                onSuccess {
                    analytics.trackNicknameChanged()
                    navigation.close()
                }
                // The screen stays open on failure; both error-handler actions are no-ops.
                onFailure { error ->
                    analytics.trackNicknameEditTap()
                    errorHandler.presentError(
                        "tap save",
                        error,
                        {},
                        {}
                    )
                }
            }
        }
    }

    override fun onResume() = super<BaseViewOrchestrator>.onResume()
    override fun onPause() = super<BaseViewOrchestrator>.onPause()
    override fun onStop() = super<BaseViewOrchestrator>.onStop()

    /**
     * Called when the car details edit screen starts.
     */
    override fun onStart() {
        // Called on every start, so each return to the screen fetches the nickname again.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenView()
        fetchNickname()
    }
}
