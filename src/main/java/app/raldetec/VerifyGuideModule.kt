package app.raldetec

import kotlinx.coroutines.flow.MutableStateFlow

// Holds the user id shown in the non-connected verify guide
interface VerifyGuideModule {
    interface IdSource {
        fun getIdFlow(): MutableStateFlow<String?>
    }

    interface IdSink {
        fun setId(id: String?)
    }

    /**
     * One object plays both roles, so setId reaches every collector of getIdFlow.
     */
    interface IdStore :
        IdSink,
        IdSource

    companion object
}
