/*
 * Declares the register screen's contract: lifecycle callbacks tied to Android lifecycle events,
 * and three commands that switch between form, error and loading states. It also declares the
 * view-data interfaces, which the orchestrator reads as flows and writes through actions.
 */
package com.galrebex.fenritix.account.ui.register

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface RegisterView : LifecycleScreen {
    /**
     * The empty companion exists so factories such as createRegisterView and
     * createRegisterViewDataMapper can be declared as extensions on it.
     */
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showRegisterScreen()

    fun showErrorScreen()

    fun showLoadingScreen()

    /**
     * Joins the read-side flows and write-side actions into one object, the type the module's view
     * data mapper returns.
     */
    public interface RegisterViewModelAndView : RegisterStateFlows, RegisterActions

    public interface RegisterActions {
        public val languageTag: String
        public val countryCode: String

        public fun setMetaData(metaData: MetaData?)
        public fun setLoading(isLoading: Boolean)
    }

    public interface RegisterStateFlows {
        public val isLoadingStateFlow: StateFlow<Boolean>

        /**
         * errorFlow and termsAcceptedFlow are mutable, so any holder of this interface can set
         * them directly, unlike the read-only flows here.
         */
        public val errorFlow: MutableStateFlow<Boolean>

        public val titleFlow: StateFlow<String>
        public val termsAcceptedFlow: MutableStateFlow<Boolean>
        public val submitEnabledFlow: StateFlow<Boolean>

        public val emailFlow: StateFlow<String>
        public val passwordFlow: StateFlow<String>

    }
}
