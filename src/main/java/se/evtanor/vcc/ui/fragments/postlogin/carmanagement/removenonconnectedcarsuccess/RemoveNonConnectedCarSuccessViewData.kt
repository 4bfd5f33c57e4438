package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.removenonconnectedcarsuccess

import androidx.lifecycle.MutableLiveData
import com.galrebex.mvpvm.BaseViewData

/**
 * The name of the removed car, shown in the success message.
 */
class RemoveNonConnectedCarSuccessViewData : BaseViewData() {
    val carName: MutableLiveData<String> = MutableLiveData()
}
