/*
 * Declares the account linking screen's readable state and its setters as separate interfaces,
 * which Presentable joins, so a consumer can be given only the read side or only the write side.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import com.galrebex.auth.domain.CookieData
import kotlinx.coroutines.flow.StateFlow

interface AccountLinkingContract {
    /**
     * Empty companion that createPresentable is declared as an extension on.
     */
    companion object

    interface Presentable :
        PresentableState,
        PresentableActions

    interface PresentableState {
        val loading: StateFlow<Boolean>
        val cookies: StateFlow<List<CookieData>?>
        val visible: StateFlow<Boolean>
        val completed: StateFlow<Boolean>
        val url: StateFlow<String>
        val linkingResult: StateFlow<String>
    }

    interface PresentableActions {
        fun setLoading(value: Boolean)
        fun setUrl(value: String)
        fun setCookies(value: List<CookieData>?)
        fun setCompleted(value: Boolean)
        fun setVisible(value: Boolean)
        fun setLinkingResult(value: String)
    }
}
