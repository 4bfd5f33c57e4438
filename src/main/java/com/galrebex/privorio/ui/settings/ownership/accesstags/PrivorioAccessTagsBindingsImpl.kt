/*
 * Holds the access-tags screen state in MutableStateFlows. The view observes the flows, while the
 * orchestrator writes and reads through the Presentable methods. State starts on SCAN_TAG, with
 * both flags false and an empty id and name.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import kotlinx.coroutines.flow.MutableStateFlow

class PrivorioAccessTagsBindingsImpl : PrivorioAccessTagsContract.Bindings {

    override val viewType: MutableStateFlow<PrivorioAccessTagsViewType> = MutableStateFlow(PrivorioAccessTagsViewType.SCAN_TAG)

    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * This field is private and not part of the view data. The id is reachable only through setId
     * and currentId, and the view never observes it.
     */
    private val idState: MutableStateFlow<String> = MutableStateFlow("")

    override val nameText: MutableStateFlow<String> = MutableStateFlow("")

    override val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setSaving(value: Boolean) {
        isSaving.value = value
    }

    override fun setLoading(value: Boolean) {
        isLoading.value = value
    }

    override fun currentId(): String =
        idState.value

    override fun currentName(): String =
        nameText.value

    /**
     * A StateFlow drops values equal to the current one, so setting the same name twice emits only
     * once.
     */
    override fun setName(name: String) {
        nameText.value = name
    }

    override fun setId(id: String) {
        idState.value = id
    }

    override fun setViewType(view: PrivorioAccessTagsViewType) {
        viewType.value = view
    }

    /**
     * Reads the latest value synchronously, without collecting the flow.
     */
    override fun currentViewType(): PrivorioAccessTagsViewType = viewType.value
}
