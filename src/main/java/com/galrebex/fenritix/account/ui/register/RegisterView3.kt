package com.galrebex.fenritix.account.ui.register

import com.galrebex.fenritix.domain.entity.MetaData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public interface RegisterView {

    public companion object {}

    /**
     * One object serves as both state source and action target; the module binds it to each parent
     * interface.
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
         * Exposed as mutable, so any holder of this interface can set these values directly.
         */
        public val errorFlow: MutableStateFlow<Boolean>

        public val titleFlow: StateFlow<String>
        public val termsAcceptedFlow: MutableStateFlow<Boolean>
        public val submitEnabledFlow: StateFlow<Boolean>

        public val emailFlow: StateFlow<String>
        public val passwordFlow: StateFlow<String>

    }
}
