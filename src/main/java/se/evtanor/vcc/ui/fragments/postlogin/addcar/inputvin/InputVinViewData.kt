/*
 * Holds the display state for a VIN entry screen. Callers push raw inputs through the setters into
 * private observable sources, and MediatorLiveData and map outputs derive what the view shows from
 * those sources. The loading status is the shared gate: EmptyStatus hides the VIN error text and
 * forces the default title, ErrorStatus lets stored configuration and pairing errors through, and
 * Loading disables input. Each mediator runs one rule again whenever any of its sources changes,
 * and it posts a starting value when it is built. vinErrorMessage is built on top of the two error
 * mediators, so those must be declared above it.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.utils.ObservableValue
import logging.Logger as Logger2
import resources.StringResources as StringResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.addcar.LoadingStatus
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinConfigurationError
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation.PARTIAL
import se.evtanor.vcc.ui.pairing.VehicleAlreadyPaired
import app.lifecycle.FunctionObserver

/**
 * Exposed to the view as vinLength; nothing in this class checks the VIN against it.
 */
private const val VIN_LENGTH = 17

internal class InputVinViewData(presentationStyle: PresentationStyle) : BaseViewData() {

    /**
     * Starts as PARTIAL, so no format message shows until either INVALID is set or validation is
     * requested.
     */
    private val formatValidation: ObservableValue<VinFormatValidation> = ObservableValue(PARTIAL)

    private val titleValue: ObservableValue<String> =
        ObservableValue(StringResolver.getString(R.string.addCar_enter_vin_title2))
    /**
     * The raw error is kept here but reaches the view only through configurationErrorLive, and
     * only while the status is ErrorStatus.
     */
    private val configurationError: MutableLiveData<Throwable> = MutableLiveData(null)
    private val pairingError: MutableLiveData<Throwable> = MutableLiveData(null)
    /**
     * Null until set, so vinErrorText starts as null.
     */
    private val vin: MutableLiveData<String?> = MutableLiveData(null)

    private val inputEnabledFlag: ObservableValue<Boolean> = ObservableValue(false)
    /**
     * Gates the PARTIAL and configuration-error messages in vinErrorMessage; an INVALID format or
     * an already-paired error shows without it.
     */
    private val validationRequested: ObservableValue<Boolean> = ObservableValue(false)
    val inputEnabledState: ObservableValue<Boolean> = ObservableValue(inputEnabledFlag.value!!)

    val vinLength = VIN_LENGTH
    val vinText: ObservableValue<String> = ObservableValue("")
    val loadingStatus: MutableLiveData<LoadingStatus> = MutableLiveData(null)

    val isModal = presentationStyle == PresentationStyle.MODAL
    val isStandard = presentationStyle == PresentationStyle.STANDARD

    fun setInputEnabled(enabled: Boolean) = inputEnabledFlag.setValue(enabled)
    fun setVin(text: String?) = vin.setValue(text)
    fun setPairingError(error: Throwable) = pairingError.setValue(error)
    /**
     * Same effect as setLoadingStatusWithoutReset: only the status changes, and the title and VIN
     * keep their values.
     */
    fun setLoadingStatus(loadingStatus: LoadingStatus) = this.loadingStatus.setValue(loadingStatus)
    fun setFormatValidation(formatValidation: VinFormatValidation) =
        this.formatValidation.setValue(formatValidation)

    fun setValidationRequested(requested: Boolean) = validationRequested.setValue(requested)

    /**
     * When changing the loading status back to the default 'EmptyStatus', the title and the VIN are reset.
     */
    fun setLoadingStatusAndResetVin(loadingStatus: LoadingStatus) {
        // The title and VIN are reset before the status changes, so the mediators never show the
        // old title or VIN once they see EmptyStatus.
        if (loadingStatus == LoadingStatus.EmptyStatus) {
            titleValue.setValue(
                StringResolver.getString(R.string.addCar_enter_vin_title2)
            )
            vin.setValue(null)
        }
        this.loadingStatus.setValue(loadingStatus)
    }

    fun setConfigurationError(error: Throwable) = configurationError.setValue(error)

    fun setLoadingStatusWithoutReset(loadingStatus: LoadingStatus) =
        this.loadingStatus.setValue(loadingStatus)

    /**
     * Stores a plain Throwable rather than null; it matches neither VehicleAlreadyPaired nor
     * VinConfigurationError, so vinErrorMessage shows no pairing text for it.
     */
    fun clearPairingError() = pairingError.setValue(Throwable("no_error"))

    fun setModelTitle(modelYear: Int, model: String) {
        // trim drops the trailing space when the model is blank, so the title is then just the
        // year digits.
        titleValue.setValue("$modelYear $model".trim())
    }

    /**
     * Passes the VIN through unless the status is EmptyStatus. For example, with Loading and VIN
     * "ABC" it emits "ABC", and switching to EmptyStatus turns it to null.
     */
    val vinErrorText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(vin, FunctionObserver {
            setValue(
                if (loadingStatus.value == LoadingStatus.EmptyStatus) {
                    null
                } else {
                    it
                }
            )
        })
        addSource(loadingStatus, FunctionObserver {
            setValue(
                if (it == LoadingStatus.EmptyStatus) {
                    null
                } else {
                    vin.value
                }
            )
        })

        // Before any status is set the status is null, which is not EmptyStatus, so the first
        // value is vin.value, which is null at that point.
        postValue(
            if (loadingStatus.value == LoadingStatus.EmptyStatus) {
                null
            } else {
                vin.value
            }
        )
    }

    /**
     * Must be declared before vinErrorMessage: property initializers run in declaration order, and
     * a later declaration would still be null when vinErrorMessage registers it as a source.
     */
    private val configurationErrorLive: LiveData<Throwable?> = MediatorLiveData<Throwable?>().apply {
        addSource(loadingStatus, FunctionObserver { setValue(if (it == LoadingStatus.ErrorStatus) configurationError.value else null) })
        addSource(configurationError, FunctionObserver { setValue(if (loadingStatus.value == LoadingStatus.ErrorStatus) it else null) })
        postValue(
            if (loadingStatus.value == LoadingStatus.ErrorStatus) {
                configurationError.value
            } else {
                null
            }
        )
    }

    /**
     * Same gating as configurationErrorLive but for pairing errors; it is also a source of
     * vinErrorMessage, so its declaration order matters in the same way.
     */
    private val pairingErrorLive: LiveData<Throwable?> = MediatorLiveData<Throwable?>().apply {
        addSource(loadingStatus, FunctionObserver { setValue(if (it == LoadingStatus.ErrorStatus) pairingError.value else null) })
        addSource(pairingError, FunctionObserver { setValue(if (loadingStatus.value == LoadingStatus.ErrorStatus) it else null) })
        postValue(if (loadingStatus.value == LoadingStatus.ErrorStatus) {
            pairingError.value
        } else {
            null
        })
    }

    /**
     * Shows the default title while the status is EmptyStatus and titleValue otherwise; a model
     * title set during EmptyStatus stays hidden until the status moves on.
     */
    val title: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(loadingStatus, FunctionObserver { setValue(if (it == LoadingStatus.EmptyStatus) StringResolver.getString(R.string.addCar_enter_vin_title2) else titleValue.value) })
        addSource(titleValue, FunctionObserver { setValue(if (loadingStatus.value == LoadingStatus.EmptyStatus) StringResolver.getString(R.string.addCar_enter_vin_title2) else it) })
        postValue(
            if (loadingStatus.value == LoadingStatus.EmptyStatus) {
                StringResolver.getString(R.string.addCar_enter_vin_title2)
            } else {
                titleValue.value
            }
        )
    }

    /**
     * Compares with LoadingStatus.Error, a different member from the ErrorStatus that gates the
     * error mediators.
     */
    val enableNextButton: LiveData<Boolean> = loadingStatus.map {
        val show = it == LoadingStatus.Error
        Logger2.log("InputVinViewData", "enable next button = $show")
        show
    }

    /**
     * Same condition as enableNextButton, applied to a separate output.
     */
    val hideKeyboard: LiveData<Boolean> = loadingStatus.map {
        it == LoadingStatus.Error
    }

    /**
     * The flag matters only in the Error state: with Error and a true flag the input is disabled,
     * and with a false or null flag it is enabled. Any status other than Loading or Error,
     * including null, enables input.
     */
    val inputEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(inputEnabledFlag, FunctionObserver {
            val status = loadingStatus.value

            // Disabled while loading; on error, enabled unless the flag is true
            val isEditing = status !is LoadingStatus.Loading &&
                ((status is LoadingStatus.Error && it == false) || status !is LoadingStatus.Error || it != true)
            setValue(isEditing)
        })
        addSource(loadingStatus, FunctionObserver {
            val enabled = inputEnabledFlag.value

            // Disabled while loading; on error, enabled unless the flag is true
            val isEditing = it !is LoadingStatus.Loading &&
                ((it is LoadingStatus.Error && enabled == false) || it !is LoadingStatus.Error || enabled != true)
            setValue(isEditing)
        })
        // Both sources hold their starting values here (flag false, status null), so the posted
        // starting value is true.
        postValue(
            inputEnabledFlag.value.let { enabled ->
                val status = loadingStatus.value

                // Disabled while loading; on error, enabled unless the flag is true
                status !is LoadingStatus.Loading &&
                    ((status is LoadingStatus.Error && enabled == false) || status !is LoadingStatus.Error || enabled != true)
            }
        )
    }

    /**
     * The same rule is evaluated in priority order by each of the four sources: INVALID format,
     * then a requested check with a PARTIAL format, then an already-paired error, then a requested
     * check with a configuration error in either mediator, otherwise an empty string.
     */
    val vinErrorMessage: LiveData<String> = MediatorLiveData<String>().apply {
        // The new request flag comes from the callback, and the other inputs are read from current
        // values. The pairing and configuration errors come from the gated mediators, so outside
        // ErrorStatus they are null and never match.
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
                // This branch is not gated by the request flag, so an already-paired error shows
                // as soon as it passes the ErrorStatus gate.
                pairingError is VehicleAlreadyPaired -> StringResolver.getString(R.string.addCar_vin_already_added)
                it == true && (configError is VinConfigurationError || pairingError is VinConfigurationError) ->
                    StringResolver.getString(R.string.addCar_enter_vin_input_error_invalid_vin)
                else -> ""
            }
            setValue(error)
        })
        // Runs the same rule again with the newly set format, so typing away from INVALID clears
        // the special-characters message right away.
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
            setValue(error)
        })
        // Fires when the status or the stored pairing error changes, because pairingErrorLive is
        // driven by both.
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
            setValue(error)
        })
        // Fires when the status or the stored configuration error changes; a VinConfigurationError
        // shows only after validation is requested.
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
            setValue(error)
        })
        // Computes the starting message from the starting values (PARTIAL, no request, null
        // errors), which gives an empty string, and posts it rather than setting it.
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
        postValue(error)
    }
}
