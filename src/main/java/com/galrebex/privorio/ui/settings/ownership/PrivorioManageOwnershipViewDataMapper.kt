/*
 * Holds the ownership screen's state in mutable state flows. It exposes them through Bindings, and
 * the setter methods write to them. The user name, email and feedback flows are derived from
 * private source flows with stateIn in the given scope. They are shared only while subscribed, so
 * each shows its initial value until it is collected.
 */
package com.galrebex.privorio.ui.settings.ownership

import app.privorio.AccessTag
import com.galrebex.user.domain.entity.User
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

internal class PrivorioManageOwnershipViewDataMapper(
    coroutineScope: CoroutineScope,
) : PrivorioManageOwnershipContract.Bindings {
    private val user = MutableStateFlow<User?>(null)
    private val feedback = MutableStateFlow<PrivorioFeedbackNotificationType?>(null)

    /**
     * Joins first and last name and trims the result, so a blank part leaves no stray space; for
     * example "Ann" and "" give "Ann". A null user gives "".
     */
    override val userName: StateFlow<String> =
        user
            .map { u -> u?.let { "${u.firstName} ${u.lastName}".trim() } ?: "" }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Falls back to an empty string while no user has been set.
     */
    override val userEmail: StateFlow<String> =
        user
            .map { u -> u?.volvoId ?: "" }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    override val viewType = MutableStateFlow(PrivorioManageOwnershipViewType.MAIN)

    override val isLoading = MutableStateFlow(false)

    override val isSaving = MutableStateFlow(false)

    override val tags = MutableStateFlow<List<AccessTag>>(emptyList())

    override val isDeleting = MutableStateFlow(false)

    override val selectedTag = MutableStateFlow<AccessTag?>(null)

    /**
     * mapNotNull drops nulls, so this keeps the last non-null notification, starting from DEFAULT.
     * Setting feedback back to null does not reset it.
     */
    private val feedbackNotifications: StateFlow<PrivorioFeedbackNotificationType> =
        feedback
            .mapNotNull { it }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), PrivorioFeedbackNotificationType.DEFAULT)
    override val feedbackNotification: StateFlow<PrivorioFeedbackNotificationType?> = feedbackNotifications

    /**
     * True only while feedback holds a non-null value, so this flag, not feedbackNotification,
     * tells whether a notification is active.
     */
    override val hasFeedbackNotification: StateFlow<Boolean> =
        feedback
            .map { it != null }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Kept apart from selectedTag and not exposed as a flow; it is read only through
     * readCurrentTag.
     */
    private val currentTag = MutableStateFlow<AccessTag?>(null)
    override fun readCurrentTag() = currentTag.value
    override fun setCurrentTag(tag: AccessTag?) {
        currentTag.value = tag
    }

    override fun readTags() = tags.value
    override fun setUser(value: User) {
        user.value = value
    }
    override fun setLoading(value: Boolean) {
        isLoading.value = value
    }
    override fun setSaving(value: Boolean) {
        isSaving.value = value
    }
    override fun setDeleting(value: Boolean) {
        isDeleting.value = value
    }
    override fun setTags(tagList: List<AccessTag>) {
        tags.value = tagList
    }
    override fun setViewType(value: PrivorioManageOwnershipViewType) {
        viewType.value = value
    }
    override fun setSelectedTag(tag: AccessTag?) {
        selectedTag.value = tag
    }
    /**
     * Passing null turns hasFeedbackNotification false but leaves feedbackNotification at its
     * previous value.
     */
    override fun setFeedbackNotification(value: PrivorioFeedbackNotificationType?) {
        feedback.value = value
    }
}
