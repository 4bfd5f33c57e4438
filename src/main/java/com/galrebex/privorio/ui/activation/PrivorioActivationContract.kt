/*
 * Splits the activation screen's view model into two parts: PrivorioActivationViewState exposes
 * read-only StateFlows for the UI to observe, and PrivorioActivationActions holds the setters and
 * getters that change or read that state.
 */
package com.galrebex.privorio.ui.activation

import app.privorio.Timer
import app.privorio.Privorio
import app.schedule.ProposedSchedule
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import kotlinx.coroutines.flow.StateFlow

/**
 * The companion exists so factories such as createViewDataMapper can be declared as extensions on
 * PrivorioActivationContract.Companion.
 */
interface PrivorioActivationContract {
    companion object

    /**
     * Joins both halves into one type, so a single object can be both observed and driven.
     */
    interface PrivorioActivationViewModel: PrivorioActivationViewState, PrivorioActivationActions

    interface PrivorioActivationViewState {
        val viewTypeFlow: StateFlow<PrivorioActivationViewType>
        val timeFormatFlow: StateFlow<ProposedSchedule>
        val isPukVisibleFlow: StateFlow<Boolean>
        val screenNameFlow: StateFlow<String>
        val isConnectedFlow: StateFlow<Boolean>
        /**
         * errorType and serialNumber lack the Flow suffix that the other members use, but they are
         * StateFlows as well.
         */
        val errorType: StateFlow<PrivorioErrorViewType>
        val serialNumber: StateFlow<String>
    }

    interface PrivorioActivationActions {
        fun setPukCode(value: String)
        /**
         * Plain getters let callers read the current PUK code, serial input, screen name, view
         * type and privorio id directly, without collecting a flow.
         */
        fun getPukCode(): String
        fun setSerialNumber(value: String)
        fun setProgress(value: Timer?)
        fun setLoading(value: Boolean)
        fun setPrivorio(privorio: Privorio)
        fun setViewType(value: PrivorioActivationViewType)
        fun getPrivorioId(): String
        fun getSerialInput(): String
        fun setPukVisible(value: Boolean)
        fun getScreenName(): String
        fun setErrorType(value: PrivorioErrorViewType)
        fun getCurrentViewType(): PrivorioActivationViewType
    }
}
