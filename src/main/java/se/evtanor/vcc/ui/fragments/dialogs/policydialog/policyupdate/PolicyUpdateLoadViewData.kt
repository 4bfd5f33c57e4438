/*
 * Holds the policy URL and the load state that the dialog observes. It derives visibility flags
 * from them. showLoadLayout is true for every status except FINISHED, and showLoadSpinner is true
 * only while LOADING.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.utils.ObservableValue
import app.lifecycle.FunctionObserver

class PolicyUpdateLoadViewData : BaseViewData() {
    val policyUrl = ObservableValue("")
    val loadStatus = ObservableValue(LoadStatus.LOADING)
    val showLoadLayout = loadStatus.map {
        it != LoadStatus.FINISHED
    }
    val showLoadSpinner = loadStatus.map {
        it == LoadStatus.LOADING
    }
    val loadError = ObservableValue(false)

    /**
     * Recomputed whenever either source changes, and also seeded once. FINISHED with no error
     * gives true, LOAD_FAIL gives false, and a null error value gives null.
     */
    val policyVisible: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        addSource(loadStatus, FunctionObserver {
            loadError.value?.let { error ->
                value = it == LoadStatus.FINISHED && !error
            } ?: run {
                value = null
            }
        })
        addSource(loadError, FunctionObserver {
            value = it?.let { error -> loadStatus.value == LoadStatus.FINISHED && !error }
        })
        value = loadError.value?.let { loadStatus.value == LoadStatus.FINISHED && !it } ?: run { null }
    }

}
