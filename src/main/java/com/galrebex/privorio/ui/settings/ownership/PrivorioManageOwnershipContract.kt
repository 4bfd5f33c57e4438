/*
 * Splits the ownership-management screen state into two sides. The view reads read-only
 * StateFlows, while the presenting side writes through setters and a few readers. Bindings joins
 * both sides, so one object can serve each role.
 */
package com.galrebex.privorio.ui.settings.ownership

import com.galrebex.user.domain.entity.User
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.flow.StateFlow
import app.privorio.AccessTag

interface PrivorioManageOwnershipContract {

    interface ViewDataObservable {
        val userName: StateFlow<String>
        val userEmail: StateFlow<String>
        val isLoading: StateFlow<Boolean>
        val isSaving: StateFlow<Boolean>
        val isDeleting: StateFlow<Boolean>
        val tags: StateFlow<List<AccessTag>>
        val hasFeedbackNotification: StateFlow<Boolean>
        /**
         * This value is nullable. hasFeedbackNotification is a separate flow and is not derived
         * from this value in the interface.
         */
        val feedbackNotification: StateFlow<PrivorioFeedbackNotificationType?>
        val viewType: StateFlow<PrivorioManageOwnershipViewType>
        val selectedTag: StateFlow<AccessTag?>
    }

    interface Presentable {
        fun setUser(user: User)
        fun setLoading(isLoading: Boolean)
        fun setSaving(isSaving: Boolean)
        fun setDeleting(isDeleting: Boolean)
        /**
         * Gives the presenting side the current tag list without collecting the flow.
         */
        fun readTags(): List<AccessTag>
        fun setTags(tags: List<AccessTag>)
        fun setFeedbackNotification(feedbackNotification: PrivorioFeedbackNotificationType?)
        fun setViewType(viewType: PrivorioManageOwnershipViewType)
        fun setSelectedTag(tag: AccessTag?)
        /**
         * The current tag has no observable flow. Unlike selectedTag, it can only be read back
         * through readCurrentTag.
         */
        fun setCurrentTag(tag: AccessTag?)
        fun readCurrentTag(): AccessTag?
    }

    interface Bindings : ViewDataObservable, Presentable

    companion object
}
