package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.utils.ObservableValue
import logging.Logger as Logger2
import resources.StringResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.addcar.LoadingStatus
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinConfigurationError
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation.PARTIAL
import se.evtanor.vcc.ui.pairing.VehicleAlreadyPaired
import se.evtanor.vcc.utils.FunctionObserver

private const val VIN_LENGTH = 17

internal class InputVinViewData(presentationStyle: PresentationStyle) : BaseViewData() {

    private val formatValidation: ObservableValue<VinFormatValidation> = ObservableValue(PARTIAL)

    private val titleValue: ObservableValue<String> =
        ObservableValue(StringResolver.getString(R.string.addCar_enter_vin_title2))
    private val configurationError: MutableLiveData<Throwable> = MutableLiveData(null)
    private val pairingError: MutableLiveData<Throwable> = MutableLiveData(null)
    private val vin: MutableLiveData<String?> = MutableLiveData(null)

    private val inputEnabledFlag: ObservableValue<Boolean> = ObservableValue(false)
    private val validationRequested: ObservableValue<Boolean> = ObservableValue(false)
    val inputEnabledState: ObservableValue<Boolean> = ObservableValue(inputEnabledFlag.value!!)

    val vinLength = VIN_LENGTH
    val vinText: ObservableValue<String> = ObservableValue("")
    val loadingStatus: MutableLiveData<LoadingStatus> = MutableLiveData(null)

    val isModal = presentationStyle == PresentationStyle.MODAL
    val isStandard = presentationStyle == PresentationStyle.STANDARD

    fun setInputEnabled(enabled: Boolean) = inputEnabledFlag.p(enabled)
    fun setVin(text: String?) = vin.p(text)
    fun setPairingError(error: Throwable) = pairingError.p(error)
    fun setLoadingStatus(loadingStatus: LoadingStatus) = this.loadingStatus.p(loadingStatus)
    fun setFormatValidation(formatValidation: VinFormatValidation) =
        this.formatValidation.p(formatValidation)

    fun setValidationRequested(requested: Boolean) = validationRequested.p(requested)

    /**
     * When changing the loading status back to the default 'EmptyStatus', the title and the VIN are reset.
     */
    fun setLoadingStatusAndResetVin(loadingStatus: LoadingStatus) {
        if (loadingStatus == LoadingStatus.EmptyStatus) {
            titleValue.p(
                StringResolver.getString(R.string.addCar_enter_vin_title2)
            )
            vin.p(null)
        }
        this.loadingStatus.p(loadingStatus)
    }

    fun setConfigurationError(error: Throwable) = configurationError.p(error)

    fun setLoadingStatusWithoutReset(loadingStatus: LoadingStatus) =
        this.loadingStatus.p(loadingStatus)

    fun clearPairingError() = pairingError.p(Throwable("no_error"))

    fun setModelTitle(modelYear: Int, model: String) {
        titleValue.p("$modelYear $model".trim())
    }

    val vinErrorText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(vin, FunctionObserver {
            p(
                if (loadingStatus.value == LoadingStatus.EmptyStatus) {
                    null
                } else {
                    it
                }
            )
        })
        addSource(loadingStatus, FunctionObserver {
            p(
                if (it == LoadingStatus.EmptyStatus) {
                    null
                } else {
                    vin.value
                }
            )
        })

        n(
            if (loadingStatus.value == LoadingStatus.EmptyStatus) {
                null
            } else {
                vin.value
            }
        )
    }

    private val configurationErrorLive: LiveData<Throwable?> = MediatorLiveData<Throwable?>().apply {
        addSource(loadingStatus, FunctionObserver { p(if (it == LoadingStatus.ErrorStatus) configurationError.value else null) })
        addSource(configurationError, FunctionObserver { p(if (loadingStatus.value == LoadingStatus.ErrorStatus) it else null) })
        n(
            if (loadingStatus.value == LoadingStatus.ErrorStatus) {
                configurationError.value
            } else {
                null
            }
        )
    }

    private val pairingErrorLive: LiveData<Throwable?> = MediatorLiveData<Throwable?>().apply {
        addSource(loadingStatus, FunctionObserver { p(if (it == LoadingStatus.ErrorStatus) pairingError.value else null) })
        addSource(pairingError, FunctionObserver { p(if (loadingStatus.value == LoadingStatus.ErrorStatus) it else null) })
        n(if (loadingStatus.value == LoadingStatus.ErrorStatus) {
            pairingError.value
        } else {
            null
        })
    }

    val title: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(loadingStatus, FunctionObserver { p(if (it == LoadingStatus.EmptyStatus) StringResolver.getString(R.string.addCar_enter_vin_title2) else titleValue.value) })
        addSource(titleValue, FunctionObserver { p(if (loadingStatus.value == LoadingStatus.EmptyStatus) StringResolver.getString(R.string.addCar_enter_vin_title2) else it) })
        n(
            if (loadingStatus.value == LoadingStatus.EmptyStatus) {
                StringResolver.getString(R.string.addCar_enter_vin_title2)
            } else {
                titleValue.value
            }
        )
    }

    val enableNextButton: LiveData<Boolean> = loadingStatus.map {
        val show = it == LoadingStatus.Error
        Logger2.log("InputVinViewData", "enable next button = $show")
        show
    }

    val hideKeyboard: LiveData<Boolean> = loadingStatus.map {
        it == LoadingStatus.Error
    }

    val inputEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(inputEnabledFlag, FunctionObserver {
            val status = loadingStatus.value

            // Disabled while loading; on error, enabled unless the flag is true
            val isEditing = status !is LoadingStatus.Loading &&
                ((status is LoadingStatus.Error && it == false) || status !is LoadingStatus.Error || it != true)
            p(isEditing)
        })
        addSource(loadingStatus, FunctionObserver {
            val enabled = inputEnabledFlag.value

            // Disabled while loading; on error, enabled unless the flag is true
            val isEditing = it !is LoadingStatus.Loading &&
                ((it is LoadingStatus.Error && enabled == false) || it !is LoadingStatus.Error || enabled != true)
            p(isEditing)
        })
        n(
            inputEnabledFlag.value.let { enabled ->
                val status = loadingStatus.value

                // Disabled while loading; on error, enabled unless the flag is true
                status !is LoadingStatus.Loading &&
                    ((status is LoadingStatus.Error && enabled == false) || status !is LoadingStatus.Error || enabled != true)
            }
        )
    }

    val vinErrorMessage: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(validationRequested, FunctionObserver {
            val validation = formatValidation.value
            val pairingError = pairingErrorLive.value
            val configError = configurationErrorLive.value
            val error = when {
                validation == VinFormatValidation.INVALID -> StringResolver.getString(
                    R.string.addCar_enter_vin_input_error_special_characters
                )
                it == true && validation == PARTIAL -> StringResolver.getString(
                    R.string.addCar_enter_vin_input_error_invalid_vin
                )
                pairingError is VehicleAlreadyPaired -> StringResolver.getString(R.string.addCar_vin_already_added)
                it == true && (configError is VinConfigurationError || pairingError is VinConfigurationError) ->
                    StringResolver.getString(R.string.addCar_enter_vin_input_error_invalid_vin)
                else -> ""
            }
            p(error)
        })
        addSource(formatValidation, FunctionObserver {
            val clickedNext = validationRequested.value
            val pairingError = pairingErrorLive.value
            val configError = configurationErrorLive.value
            val error = when {
                it == VinFormatValidation.INVALID -> StringResolver.getString(
                    R.string.addCar_enter_vin_input_error_special_characters
                )
                clickedNext == true && it == PARTIAL -> StringResolver.getString(
                    R.string.addCar_enter_vin_input_error_invalid_vin
                )
                pairingError is VehicleAlreadyPaired -> StringResolver.getString(R.string.addCar_vin_already_added)
                clickedNext == true && (configError is VinConfigurationError || pairingError is VinConfigurationError) ->
                    StringResolver.getString(R.string.addCar_enter_vin_input_error_invalid_vin)
                else -> ""
            }
            p(error)
        })
        addSource(pairingErrorLive, FunctionObserver {
            val clickedNext = validationRequested.value
            val validation = formatValidation.value
            val configError = configurationErrorLive.value
            val error = when {
                validation == VinFormatValidation.INVALID -> StringResolver.getString(
                    R.string.addCar_enter_vin_input_error_special_characters
                )
                clickedNext == true && validation == PARTIAL -> StringResolver.getString(
                    R.string.addCar_enter_vin_input_error_invalid_vin
                )
                it is VehicleAlreadyPaired -> StringResolver.getString(R.string.addCar_vin_already_added)
                clickedNext == true && (configError is VinConfigurationError || it is VinConfigurationError) ->
                    StringResolver.getString(R.string.addCar_enter_vin_input_error_invalid_vin)
                else -> ""
            }
            p(error)
        })
        addSource(configurationErrorLive, FunctionObserver {
            val clickedNext = validationRequested.value
            val validation = formatValidation.value
            val pairingError = pairingErrorLive.value
            val error = when {
                validation == VinFormatValidation.INVALID -> StringResolver.getString(
                    R.string.addCar_enter_vin_input_error_special_characters
                )
                clickedNext == true && validation == PARTIAL -> StringResolver.getString(
                    R.string.addCar_enter_vin_input_error_invalid_vin
                )
                pairingError is VehicleAlreadyPaired -> StringResolver.getString(R.string.addCar_vin_already_added)
                clickedNext == true && (it is VinConfigurationError || pairingError is VinConfigurationError) ->
                    StringResolver.getString(R.string.addCar_enter_vin_input_error_invalid_vin)
                else -> ""
            }
            p(error)
        })
        val clickedNext = validationRequested.value
        val validation = formatValidation.value
        val pairingError = pairingErrorLive.value
        val configError = configurationErrorLive.value
        val error = when {
            validation == VinFormatValidation.INVALID -> StringResolver.getString(
                R.string.addCar_enter_vin_input_error_special_characters
            )
            clickedNext == true && validation == PARTIAL -> StringResolver.getString(
                R.string.addCar_enter_vin_input_error_invalid_vin
            )
            pairingError is VehicleAlreadyPaired -> StringResolver.getString(R.string.addCar_vin_already_added)
            clickedNext == true && (configError is VinConfigurationError || pairingError is VinConfigurationError) ->
                StringResolver.getString(R.string.addCar_enter_vin_input_error_invalid_vin)
            else -> ""
        }
        n(error)
    }
}
