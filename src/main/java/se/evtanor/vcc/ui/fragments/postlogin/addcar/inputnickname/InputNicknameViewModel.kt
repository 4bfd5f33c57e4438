package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrebex.mvpvm.BaseViewData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The nickname step's state: the car picture and model of the car being added, the nickname
 * typed so far, whether it may be saved, and the last error message to show.
 */
class InputNicknameViewModel : BaseViewData() {
    private val mutableCarImageUrl = MutableLiveData<String>()
    val carImageUrl: LiveData<String> = mutableCarImageUrl

    /** The model name of the car being added, shown until a nickname is typed. */
    val vehicleModel = MutableLiveData<String>()

    /** The nickname as typed; the presenter saves this value. */
    val nickname = MutableStateFlow("")

    val saveEnabled = MutableLiveData(false)

    /** Emits once the nickname is stored, so the view can close. */
    val nicknameSaved = MutableLiveData<Unit>()

    /** The string resource of the last error message, or null while none is shown. */
    val messageId = MutableLiveData<Int?>(null)

    fun setVehicleModel(model: String) {
        vehicleModel.postValue(model)
    }

    fun setHeaderImage(url: String) {
        mutableCarImageUrl.postValue(url)
    }

    fun updateSaveEnabled() {
        saveEnabled.postValue(nickname.value.isNotBlank())
    }

    fun showMessageById(@StringRes id: Int) {
        messageId.postValue(id)
    }
}
