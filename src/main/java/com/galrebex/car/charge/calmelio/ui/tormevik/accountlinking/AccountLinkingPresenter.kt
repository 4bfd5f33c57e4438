/*
 * Keeps the screen state in MutableStateFlows, which the contract exposes read-only and only the
 * setters write. The screen starts out loading and visible, not completed, and with no cookies.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import com.galrebex.auth.domain.CookieData
import kotlinx.coroutines.flow.MutableStateFlow

internal class AccountLinkingPresenter :
    AccountLinkingContract.Presentable {
    override val loading = MutableStateFlow<Boolean>(true)
    override val cookies = MutableStateFlow<List<CookieData>?>(null)
    override val visible = MutableStateFlow<Boolean>(true)
    override val completed = MutableStateFlow<Boolean>(false)
    override val url = MutableStateFlow<String>("")
    override val linkingResult = MutableStateFlow("")

    /**
     * As with every setter here, assigning a value equal to the current one emits nothing, because
     * StateFlow drops equal updates.
     */
    override fun setLoading(value: Boolean) {
        loading.value = value
    }

    override fun setUrl(value: String) {
        url.value = value
    }

    override fun setCookies(value: List<CookieData>?) {
        cookies.value = value
    }

    override fun setCompleted(value: Boolean) {
        completed.value = value
    }

    override fun setVisible(value: Boolean) {
        visible.value = value
    }

    override fun setLinkingResult(value: String) {
        linkingResult.value = value
    }
}
