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
) : ViewDataMapperFactory.ServiceBookingEventRetailer {
    private val user = MutableStateFlow<User?>(null)
    private val feedbackNotification = MutableStateFlow<PrivorioFeedbackNotificationType?>(null)

    /**
     * trim removes the stray space when firstName or lastName is empty, e.g. "Ann " becomes "Ann".
     * A null user gives "".
     */
    private val userName: StateFlow<String> =
        user
            .map { u -> u?.let { "${u.firstName} ${u.lastName}".trim() } ?: "" }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")
    override fun userName(): StateFlow<String> {
        return userName
    }

    private val userEmail: StateFlow<String> =
        user
            .map { u -> u?.volvoId ?: "" }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")
    override fun userEmail(): StateFlow<String> {
        return userEmail
    }

    private val viewType = MutableStateFlow(PrivorioManageOwnershipViewType.MAIN)
    /**
     * This returns the backing flow itself, so callers can write to it directly, and the setters
     * write through these accessors to the same flow.
     */
    override fun viewTypeState(): MutableStateFlow<PrivorioManageOwnershipViewType> {
        return viewType
    }

    private val isLoading = MutableStateFlow(false)
    override fun loadingState(): MutableStateFlow<Boolean> {
        return isLoading
    }

    private val isSaving = MutableStateFlow(false)
    override fun savingState(): MutableStateFlow<Boolean> {
        return isSaving
    }

    private val tags = MutableStateFlow<List<AccessTag>>(emptyList())
    override fun tagsState(): MutableStateFlow<List<AccessTag>> {
        return tags
    }

    private val isDeleting = MutableStateFlow(false)
    override fun deletingState(): MutableStateFlow<Boolean> {
        return isDeleting
    }

    private val selectedTag = MutableStateFlow<AccessTag?>(null)
    override fun selectedTagState(): MutableStateFlow<AccessTag?> {
        return selectedTag
    }

    /**
     * mapNotNull drops nulls, so clearing the notification keeps emitting the last non-null type,
     * and DEFAULT shows until one is first set. Read hasFeedbackNotification to know whether one
     * is active.
     */
    private val feedbackNotifications: StateFlow<PrivorioFeedbackNotificationType> =
        feedbackNotification
            .mapNotNull { it }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), PrivorioFeedbackNotificationType.DEFAULT)
    override fun feedbackNotifications(): StateFlow<PrivorioFeedbackNotificationType> {
        return feedbackNotifications
    }

    /**
     * This is the only derived flow that reflects a cleared notification, because null maps to
     * false.
     */
    private val hasFeedbackNotification: StateFlow<Boolean> =
        feedbackNotification
            .map { it != null }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    override fun hasFeedbackNotification(): StateFlow<Boolean> {
        return hasFeedbackNotification
    }

    private val currentTag = MutableStateFlow<AccessTag?>(null)
    /**
     * currentTag and selectedTag are separate flows, and setting one never changes the other.
     */
    override fun currentTag() = currentTag.value
    override fun setCurrentTag(tag: AccessTag?) {
        currentTag.value = tag
    }

    override fun tagsValue() = tagsState().value
    override fun setUser(value: User?) {
        user.value = value
    }
    override fun setLoading(value: Boolean) {
        loadingState().value = value
    }
    override fun setSaving(value: Boolean) {
        savingState().value = value
    }
    override fun setDeleting(value: Boolean) {
        deletingState().value = value
    }
    override fun setTags(tagList: List<AccessTag>) {
        tagsState().value = tagList
    }
    override fun setViewType(value: PrivorioManageOwnershipViewType) {
        viewTypeState().value = value
    }
    override fun setSelectedTag(tag: AccessTag?) {
        selectedTagState().value = tag
    }
    override fun setFeedbackNotification(value: PrivorioFeedbackNotificationType?) {
        feedbackNotification.value = value
    }
}
