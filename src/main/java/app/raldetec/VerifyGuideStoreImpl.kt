/*
 * Keeps the guide's id in one state flow that starts as null; setId replaces its value, which
 * collectors then receive.
 */
package app.raldetec

import kotlinx.coroutines.flow.MutableStateFlow

class VerifyGuideStoreImpl : VerifyGuideModule.IdStore {
    private val idFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    override fun getIdFlow(): MutableStateFlow<String?> = idFlow

    override fun setId(id: String?) {
        getIdFlow().value = id
    }
}
