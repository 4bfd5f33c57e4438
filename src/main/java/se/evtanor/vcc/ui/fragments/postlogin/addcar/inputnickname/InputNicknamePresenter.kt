/*
 * Drives the nickname step of adding a car. On start it loads the car's left-side header image
 * asynchronously and fills in the model description from the stored creation attributes. The done
 * action completes vehicle creation, saves the typed nickname and selects the vehicle by VIN, then
 * uses a configuration check to choose the verify screen or home; skip does the same without the
 * nickname or the check. Each action is a Result chain, so the first failure skips the remaining
 * steps and lands in a single error branch.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import androidx.annotation.StringRes
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.mvpvm.VocPresenter
import java.io.IOException
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.domain.vehicle.UpdateNicknameUseCase
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.PairingErrorHandler
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleAttributesStore
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetNonConnectedVehicleUseCase
import se.evtanor.vcc.vehicle.repository.VehiclesSyncException
import app.session.VehicleRemover

class InputNicknamePresenter(
    viewData: InputNicknameViewModel,
    navigation: InputNicknameRouter,
    private val analytics: InputNicknameAnalytics,
    private val vin: String,
    private val getCarLeftSideImageUseCase: CarLeftSideImageUseCase,
    private val vehicleCreationAttributesRepository: VehicleAttributesStore,
    private val completeVehicleCreationUseCase: GetNonConnectedVehicleUseCase,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val updateNicknameUseCase: UpdateNicknameUseCase,
    private val errorHandler: PairingErrorHandler,
    private val supportsNonConnectedC3: HasConfigurationChecker
) : VocPresenter<InputNicknameViewModel>(viewData, navigation) {

    private var isInitial: Boolean = true

    /**
     * Held under the concrete router type so navigateToVerify and navigateToHome can be called.
     */
    private val navigation = navigation

    override fun start() {
        super.start()
        loadHeaderImage()
        loadNickname()
    }

    private fun loadNickname() {
        // Does nothing when no entry is stored, and a missing model description is shown as an
        // empty string.
        vehicleCreationAttributesRepository.getEntry()?.let { (_, vehicleAttr) ->
            viewModel.setVehicleModel(vehicleAttr.modelDescription.orEmpty())
        }
    }

    private fun loadHeaderImage() {
        async {
            getCarLeftSideImageUseCase
                .invoke(vin)
                .getOrNull()?.let { viewModel.setHeaderImage(it) }
        }
    }

    fun onBackClicked() {
        if (isInitial) {
            isInitial = false
        }
        viewModel.updateSaveEnabled()
    }

    fun onDoneButtonClick() {
        async {
            completeVehicleCreationUseCase(vin).mapCatching { vehicle ->
                updateNicknameUseCase.updateNickname(vehicle, viewModel.nickname.value).getOrThrow()
            }.mapCatching {
                selectAppModeByIdUseCase(vin).getOrThrow()
            }.mapCatching {
                // The configuration result picks the destination: true goes to verification for
                // this VIN, and false goes straight home.
                supportsNonConnectedC3()
            }.onSuccess { isSupported ->
                if (isSupported) {
                    navigation.navigateToVerify(vin)
                } else {
                    navigation.navigateToHome()
                }
            }.onFailure { ex ->
                when (ex) {
                    is VehiclesSyncException -> handleDoneSyncError()
                    else -> showMessage(2131952082)
                }
            }
        }
    }

    fun onSkipButtonClick() {
        async {
            // Skipping leaves the nickname untouched, but it still completes creation and selects
            // the vehicle before going home.
            completeVehicleCreationUseCase(vin).mapCatching {
                selectAppModeByIdUseCase(vin).getOrThrow()
            }.onSuccess {
                navigation.navigateToHome()
            }.onFailure { ex ->
                when (ex) {
                    is VehiclesSyncException -> handleSkipSyncError()
                    else -> showMessage(2131954698)
                }
            }
        }
    }

    /**
     * Reports the error with a new IOException and passes onDoneButtonClick as the retry action,
     * so a retry reruns the whole chain, including vehicle completion.
     */
    private fun handleDoneSyncError() {
        errorHandler.reportNicknameUpdateError(
            IOException(),
            this::onDoneButtonClick
        )
    }

    private fun handleSkipSyncError() {
        errorHandler.reportNicknameUpdateError(
            IOException(),
            this::onSkipButtonClick
        )
    }

    private fun showMessage(@StringRes messageId: Int) {
        viewModel.showMessageById(messageId)
    }
}
