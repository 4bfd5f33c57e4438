/*
 * On start, launches a coroutine that passes the form id to the form navigation.
 */
package com.galrebex.cytevik.form

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class CyteVikFormOrchestrator(
    private val formId: String?,
    private val navigation: CyteVikFormNavigation,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope) {
    override fun onStart() {
        launch {
            // A null form id launches nothing further: no use case, no navigation.
            formId?.let {
                navigation.navigateToForm(formId)
            }
        }
    }
}
