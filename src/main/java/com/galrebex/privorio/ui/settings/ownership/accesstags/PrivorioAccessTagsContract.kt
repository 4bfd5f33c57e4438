package com.galrebex.privorio.ui.settings.ownership.accesstags

import kotlinx.coroutines.flow.StateFlow

interface PrivorioAccessTagsContract {

    /**
     * Defines what information the view holds (and provides to the orchestrator)
     */
    interface PrivorioAccessTagsViewData {
        val viewType: StateFlow<PrivorioAccessTagsViewType>
        val isSaving: StateFlow<Boolean>
        val nameText: StateFlow<String>
        val isLoading: StateFlow<Boolean>
    }

    /**
     * Defines what information the view needs from the orchestrator
     */
    interface Presentable {
        fun setViewType(view: PrivorioAccessTagsViewType)
        fun setLoading(value: Boolean)
        fun currentId(): String
        fun currentName(): String
        fun setName(name: String)
        fun setSaving(value: Boolean)
        fun setId(id: String)
        fun currentViewType(): PrivorioAccessTagsViewType
    }

    /**
     * Interface intersection
     */
    interface Bindings : PrivorioAccessTagsViewData, Presentable

    companion object
}
