/*
 * Holds the observable state of a screen where a vehicle VIN is typed or scanned, checked and
 * loaded. Callers push raw values through the setter methods into plain LiveData fields.
 * MediatorLiveData outputs then combine each raw value with loadingStatus or other inputs, using
 * small function classes wrapped in FunctionObserver. For each output, every callback applies the
 * same rule: it takes the changed value and reads the other sources' current values, so the result
 * does not depend on which source changed. Each mediator also computes its first value at
 * construction, since a MediatorLiveData starts without one, and LiveData values may only be
 * assigned on the main thread.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import extensions.getLocalizedString
import app.lifecycle.FunctionObserver
import app.logging.debug
import com.galrebex.utils.StableMutableLiveData
import ui.support.UiState
import view.BindableViewModel
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VehicleAlreadyPaired
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinConfigurationError
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation

class InputVinViewModel(presentationStyle: PresentationStyle) : BindableViewModel() {
    /**
     * Starts as PARTIAL while vinInputCompleted starts false, so errorMessage starts as the empty
     * string.
     */
    val vinFormatValidation = StableMutableLiveData(VinFormatValidation.PARTIAL)
    val vehicleTitle = StableMutableLiveData(getLocalizedString(R.string.loading_enter_verify_vin_title))
    /**
     * Raw errors as set by callers; loadErrorLive and pairingErrorLive pass them on only while
     * loadingStatus is Idle.
     */
    val loadError = MutableLiveData<Throwable?>(null)
    val pairingError = MutableLiveData<Throwable?>(null)
    val imageUrl = MutableLiveData<String?>(null)
    val busy = StableMutableLiveData(false)
    val vinInputCompleted = StableMutableLiveData(false)
    val busyState = StableMutableLiveData(busy.value!!)

    /**
     * 17 is the length of a standard VIN.
     */
    val maxVinLength = 17
    val vinText = StableMutableLiveData("")
    /** The last VIN the scanner returned. */
    val scannedVin = MutableLiveData<String?>(null)

    /**
     * Null until the first status is set. With null, nextEnabled and verifiedLive are false, both
     * filtered errors are null, and nextButtonEnabled is true because null is neither Failed nor
     * Done.
     */
    val loadingStatus = MutableLiveData<UiState?>(null)
    var formattedVin = StableMutableLiveData<String>("")
    val keyboardVisible = StableMutableLiveData(false)
    /**
     * The when expression must cover every presentation style, so a new style will not compile
     * until it is handled here; standard is always the inverse of modal.
     */
    val modal = when (presentationStyle) {
        PresentationStyle.MODAL -> true
        PresentationStyle.STANDARD -> false
    }
    val standard = !modal

    /**
     * Emits imageUrl, but null while loadingStatus is Loading, which hides the previous image
     * during a lookup. For example, url "a" with status Done gives "a", then Loading gives null,
     * then Done again gives "a" unless imageUrl changed meanwhile.
     */
    val imageUrlLive: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(imageUrl, FunctionObserver(ImageUrlOnVinChange(this, loadingStatus)))
        addSource(loadingStatus, FunctionObserver(ImageUrlOnStatusChange(this, imageUrl)))
        value = imageUrl.value.takeUnless { loadingStatus.value == UiState.Loading }
    }

    /**
     * Passes loadError through only when the status is exactly Idle; Loading, Done, Failed and
     * null all give null.
     */
    val loadErrorLive: LiveData<Throwable?> = MediatorLiveData<Throwable?>().apply {
        addSource(loadingStatus, FunctionObserver(LoadErrorOnStatus(this, loadError)))
        addSource(loadError, FunctionObserver(LoadErrorOnError(this, loadingStatus)))
        value = when (loadingStatus.value) {
            UiState.Idle -> loadError.value
            else -> null
        }
    }

    /**
     * Applies the same Idle-only rule as loadErrorLive, here to pairingError.
     */
    val pairingErrorLive: LiveData<Throwable?> = MediatorLiveData<Throwable?>().apply {
        addSource(loadingStatus, FunctionObserver(PairingErrorOnStatus(this, pairingError)))
        addSource(pairingError, FunctionObserver(PairingErrorOnError(this, loadingStatus)))
        value = when (loadingStatus.value) {
            UiState.Idle -> pairingError.value
            else -> null
        }
    }

    /**
     * Shows the placeholder title while Loading and vehicleTitle otherwise, so a name set during
     * loading appears once the status leaves Loading.
     */
    val vehicleTitleLive: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(loadingStatus, FunctionObserver(VehicleTitleOnStatus(this, vehicleTitle)))
        addSource(vehicleTitle, FunctionObserver(VehicleTitleOnVin(this, loadingStatus)))
        value = when (loadingStatus.value) {
            UiState.Loading -> getLocalizedString(R.string.loading_enter_verify_vin_title)
            else -> vehicleTitle.value
        }
    }

    /**
     * Both map loadingStatus to true only for Done; nextEnabled also logs each result.
     */
    val nextEnabled = loadingStatus.map { isNextButtonEnabled(it) }

    val verifiedLive = loadingStatus.map { isStatusVerified(it) }

    // Disabled when loading failed, or when loading is done while busy.
    val nextButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(busy, FunctionObserver(NextEnabledOnInput(this, loadingStatus)))
        addSource(loadingStatus, FunctionObserver(NextEnabledOnStatus(this, busy)))
        // Worked cases: Failed gives false whatever busy is, and Loading with busy true gives true
        // because only Done checks busy. Done with busy true gives false, while Done with busy
        // false or null gives true, since busy != true holds for both.
        value = loadingStatus.value !is UiState.Failed && (
            (
                loadingStatus.value is UiState.Done &&
                    busy.value == false
                ) || loadingStatus.value !is UiState.Done ||
                busy.value != true
            )
    }

    /**
     * Rebuilt from all four inputs whenever any one changes. The error inputs are the filtered
     * Live versions, so raw errors reach the message only while the status is Idle.
     */
    val errorMessage: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(vinInputCompleted, FunctionObserver(ErrorMessageOnVinComplete(this, vinFormatValidation, pairingErrorLive, loadErrorLive)))
        addSource(vinFormatValidation, FunctionObserver(ErrorMessageOnValidation(this, vinInputCompleted, pairingErrorLive, loadErrorLive)))
        addSource(pairingErrorLive, FunctionObserver(ErrorMessageOnLoadError(this, vinInputCompleted, vinFormatValidation, loadErrorLive)))
        addSource(loadErrorLive, FunctionObserver(ErrorMessageOnPairingError(this, vinInputCompleted, vinFormatValidation, pairingErrorLive)))
        generateMessage(
            vfv = vinFormatValidation.value,
            vic = vinInputCompleted.value,
            le = loadErrorLive.value,
            pe = pairingErrorLive.value
        ).apply { value = this }
    }

    companion object {
        /**
         * Branches are tried in order and the first match wins, so INVALID beats every error:
         * INVALID together with VehicleAlreadyPaired still yields the invalid-VIN text. Next come
         * a completed PARTIAL VIN, then an already-paired error regardless of completion, then a
         * configuration error from either source once input is complete. A null vic counts as not
         * completed, and anything else yields the empty string.
         */
        private fun generateMessage(
            vfv: VinFormatValidation?,
            vic: Boolean?,
            le: Throwable?,
            pe: Throwable?
        ) =
            when {
                vfv == VinFormatValidation.INVALID ->
                    getLocalizedString(R.string.loading_enter_verify_vehicle_information_invalid_vin_feedback)
                vic == true && vfv == VinFormatValidation.PARTIAL ->
                    getLocalizedString(R.string.loading_enter_verify_vehicle_last_info)
                pe is VehicleAlreadyPaired ->
                    getLocalizedString(R.string.loading_enter_vin_paired_title)
                vic == true && (le is VinConfigurationError || pe is VinConfigurationError) -> {
                    getLocalizedString(R.string.loading_enter_verify_vehicle_last_info)
                }
                else ->
                    ""
            }

        private fun isNextButtonEnabled(status: UiState?) =
            (status == UiState.Done).also {
                debug("InputVinViewData", "enable next button = $it")
            }

        /**
         * Same test as isNextButtonEnabled, without the log line.
         */
        private fun isStatusVerified(status: UiState?) =
            status == UiState.Done
    }

    fun setBusy(busy: Boolean) {
        this@InputVinViewModel.busy.value = busy
    }

    fun setImageUrl(imageUrl: String?) {
        this@InputVinViewModel.imageUrl.value = imageUrl
    }

    fun setPairingError(error: Throwable) {
        this@InputVinViewModel.pairingError.value = error
    }

    fun setLoadingStatus(loadingStatus: UiState) {
        this@InputVinViewModel.loadingStatus.value = loadingStatus
    }

    fun setVinFormatValidation(formatValidation: VinFormatValidation) {
        this@InputVinViewModel.vinFormatValidation.value = formatValidation
    }

    fun setVinInputCompleted(completed: Boolean) {
        this@InputVinViewModel.vinInputCompleted.value = completed
    }

    /**
     * On Loading, resets the title to the placeholder and clears the image before publishing the
     * status. After loading ends, no title or image from the previous VIN returns until
     * setVehicleName or setImageUrl supplies new values; any other status is published unchanged.
     */
    fun applyLoadingStatus(loadingStatus: UiState) {
        if (loadingStatus == UiState.Loading) {
            this@InputVinViewModel.vehicleTitle.value =
                getLocalizedString(R.string.loading_enter_verify_vin_title)
            this@InputVinViewModel.imageUrl.value = null
        }

        this@InputVinViewModel.loadingStatus.value = loadingStatus
    }

    /**
     * Publishes the status without resetting the title or image, exactly as setLoadingStatus does.
     */
    fun setLoadingStatusValue(loadingStatus: UiState) {
        this@InputVinViewModel.loadingStatus.value = loadingStatus
    }

    fun setLoadError(error: Throwable) {
        this@InputVinViewModel.loadError.value = error
    }

    /**
     * Stores a plain Throwable rather than null. generateMessage matches only VehicleAlreadyPaired
     * and VinConfigurationError, so this value yields no message text, yet pairingErrorLive still
     * emits it as non-null while the status is Idle.
     */
    fun clearPairingError() {
        pairingError.value = Throwable("no_error")
    }

    /**
     * Trim drops surrounding whitespace from the joined text; for example, year 2021 with an empty
     * model gives "2021" rather than "2021 ".
     */
    fun setVehicleName(year: Int, model: String) {
        vehicleTitle.value = "$year $model".trim()
    }

    /**
     * Recomputes nextButtonEnabled when the status changes, reading busy's current value; the
     * formula must match NextEnabledOnInput and the initial value.
     */
    private class NextEnabledOnStatus(
        private val target: MutableLiveData<Boolean>,
        private val busy: LiveData<Boolean>
    ) : (UiState?) -> Unit {
        override operator fun invoke(status: UiState?) {
            val loading = status
            val busy = busy.value
            target.value = loading !is UiState.Failed &&
                (loading is UiState.Done && busy == false || loading !is UiState.Done || busy != true)
        }
    }

    /**
     * Recomputes nextButtonEnabled when busy changes, reading the current status.
     */
    private class NextEnabledOnInput(
        private val target: MutableLiveData<Boolean>,
        private val loadingStatus: LiveData<UiState?>
    ) : (Boolean?) -> Unit {
        override operator fun invoke(isBusy: Boolean?) {
            val loading = loadingStatus.value
            val busy = isBusy
            target.value = loading !is UiState.Failed &&
                (loading is UiState.Done && busy == false || loading !is UiState.Done || busy != true)
        }
    }

    /**
     * Attached to loadErrorLive: the argument is the new load error, and the pairing error is read
     * from its current value.
     */
    private class ErrorMessageOnPairingError(
        private val messages: MutableLiveData<String>,
        private val vinInputCompleted: LiveData<Boolean>,
        private val validation: LiveData<VinFormatValidation>,
        private val pairingError: LiveData<Throwable?>
    ) : (Throwable?) -> Unit {
        override operator fun invoke(loadError: Throwable?) {
            messages.value = generateMessage(
                vfv = validation.value,
                vic = vinInputCompleted.value,
                le = loadError,
                pe = pairingError.value
            )
        }
    }

    /**
     * Attached to pairingErrorLive: the argument is the new pairing error, combined with the
     * current load error, validation and completion flag.
     */
    private class ErrorMessageOnLoadError(
        private val messages: MutableLiveData<String>,
        private val vinInputCompleted: LiveData<Boolean>,
        private val validation: LiveData<VinFormatValidation>,
        private val loadError: LiveData<Throwable?>
    ) : (Throwable?) -> Unit {
        override operator fun invoke(pairingError: Throwable?) {
            messages.value = generateMessage(
                pe = pairingError,
                vfv = validation.value,
                vic = vinInputCompleted.value,
                le = loadError.value
            )
        }
    }

    /**
     * Runs on validation changes and reads the other three inputs from their current values.
     */
    private class ErrorMessageOnValidation(
        private val messages: MutableLiveData<String>,
        private val vinInputCompleted: LiveData<Boolean>,
        private val pairingError: LiveData<Throwable?>,
        private val loadError: LiveData<Throwable?>
    ) : (VinFormatValidation?) -> Unit {
        override operator fun invoke(validation: VinFormatValidation?) {
            messages.value = generateMessage(
                pe = pairingError.value,
                le = loadError.value,
                vic = vinInputCompleted.value,
                vfv = validation
            )
        }
    }

    /**
     * Runs on completion changes, so setting vinInputCompleted to true can surface the PARTIAL or
     * configuration-error message with no other input changing.
     */
    private class ErrorMessageOnVinComplete(
        private val messages: MutableLiveData<String>,
        private val validation: LiveData<VinFormatValidation>,
        private val pairingError: LiveData<Throwable?>,
        private val loadError: LiveData<Throwable?>
    ) : (Boolean?) -> Unit {
        override operator fun invoke(vinInputCompleted: Boolean?) {
            messages.value = generateMessage(
                pe = pairingError.value,
                le = loadError.value,
                vic = vinInputCompleted,
                vfv = validation.value
            )
        }
    }

    /**
     * Runs when vehicleTitle changes. While the status is Loading the placeholder wins, so a title
     * set mid-load appears only when the status changes.
     */
    private class VehicleTitleOnVin(
        private val target: MutableLiveData<String>,
        private val loadingStatus: LiveData<UiState?>
    ) : (String?) -> Unit {
        override operator fun invoke(title: String?) {
            target.value = when (loadingStatus.value) {
                UiState.Loading -> getLocalizedString(R.string.loading_enter_verify_vin_title)
                else -> title
            }
        }
    }

    /**
     * Runs on status changes and restores the stored vehicleTitle as soon as the status is
     * anything but Loading.
     */
    private class VehicleTitleOnStatus(
        private val target: MutableLiveData<String>,
        private val vehicleTitle: LiveData<String>
    ) : (UiState?) -> Unit {
        override operator fun invoke(status: UiState?) {
            target.value = when (status) {
                UiState.Loading -> getLocalizedString(R.string.loading_enter_verify_vin_title)
                else -> vehicleTitle.value
            }
        }
    }

    /**
     * Runs when the raw pairing error changes; the error passes only if the current status is
     * Idle.
     */
    private class PairingErrorOnError(
        private val target: MutableLiveData<Throwable?>,
        private val loadingStatus: LiveData<UiState?>
    ) : (Throwable?) -> Unit {
        override operator fun invoke(error: Throwable?) {
            target.value = when (loadingStatus.value) {
                UiState.Idle -> error
                else -> null
            }
        }
    }

    /**
     * Runs on status changes; returning to Idle republishes the stored pairing error, so an error
     * set during loading appears only then.
     */
    private class PairingErrorOnStatus(
        private val target: MutableLiveData<Throwable?>,
        private val pairingError: LiveData<Throwable?>
    ) : (UiState?) -> Unit {
        override operator fun invoke(status: UiState?) {
            target.value = when (status) {
                UiState.Idle -> pairingError.value
                else -> null
            }
        }
    }

    /**
     * Applies the same Idle-only rule to a newly set raw load error.
     */
    private class LoadErrorOnError(
        private val target: MutableLiveData<Throwable?>,
        private val loadingStatus: LiveData<UiState?>
    ) : (Throwable?) -> Unit {
        override operator fun invoke(error: Throwable?) {
            target.value = when (loadingStatus.value) {
                UiState.Idle -> error
                else -> null
            }
        }
    }

    /**
     * On a status change, republishes the stored load error for Idle and null for every other
     * status.
     */
    private class LoadErrorOnStatus(
        private val target: MutableLiveData<Throwable?>,
        private val loadError: LiveData<Throwable?>
    ) : (UiState?) -> Unit {
        override operator fun invoke(status: UiState?) {
            target.value = when (status) {
                UiState.Idle -> loadError.value
                else -> null
            }
        }
    }

    /**
     * On a status change, hides the current URL during Loading and restores it for any other
     * status.
     */
    private class ImageUrlOnStatusChange(
        private val target: MutableLiveData<String?>,
        private val imageUrl: LiveData<String?>
    ) : (UiState?) -> Unit {
        override operator fun invoke(status: UiState?) {
            val imageUrl = imageUrl.value
            val loadingStatus = status

            target.value = imageUrl.takeUnless { loadingStatus == UiState.Loading }
        }
    }

    /**
     * On a new URL, publishes it unless the current status is Loading.
     */
    private class ImageUrlOnVinChange(
        private val target: MutableLiveData<String?>,
        private val loadingStatus: LiveData<UiState?>
    ) : (String?) -> Unit {
        override operator fun invoke(url: String?) {
            val loadingStatus = loadingStatus.value
            val imageUrl = url

            target.value = imageUrl.takeUnless { loadingStatus == UiState.Loading }
        }
    }
}
