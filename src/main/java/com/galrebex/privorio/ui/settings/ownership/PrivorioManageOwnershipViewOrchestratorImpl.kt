/*
 * Coordinates the ownership settings screen by sending taps to analytics, writing state into the
 * presentable bindings and running use cases in coroutines started through launchUnit. Removing a
 * tag takes two calls: removeAccessTag stores the tag as current and raises the deleting flag,
 * then showAddAccessTag reads that tag back, marks it selected, calls the remove use case and
 * clears current and selected on every outcome. Unpairing is also staged: showAccessTagsEmpty
 * raises the saving flag, and showLoading lowers it, shows PROGRESS and then SUCCESSFUL or
 * UNSUCCESSFUL_ERROR. The tag list is fetched in onStart and in showAccessTags, and both calls are
 * gated by shouldShowAccessTagSection.
 */
package com.galrebex.privorio.ui.settings.ownership

import app.privorio.AccessTag
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.CoroutineScope

/**
 * Drives the ownership screen. Access tags are loaded only when the feature check passes and the
 * constructor flag is set. On the contract: the tag picked for the remove dialog is the current tag,
 * the tag under removal the selected tag; loading = access tag section shown, deleting = remove tag
 * dialog shown, saving = unpair dialog shown.
 */
internal class PrivorioManageOwnershipViewOrchestratorImpl(
    private val presentable: PrivorioManageOwnershipContract.Bindings,
    private val navigation: OwnershipNavigation,
    private val analytics: PrivorioManageOwnershipAnalytics,
    private val privorioId: String,
    private val showAccessTagSection: Boolean,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val unpairPrivorioUseCase: suspend (id: String) -> Result<String>,
    private val supportsPrivorioAccessTags: HasConfigurationChecker,
    private val getAccessTagsUseCase: suspend () -> Result<List<AccessTag>>,
    private val removeAccessTagUseCase: suspend (id: String) -> Result<Boolean>,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation, viewCoroutineScope
),
    ManageOwnershipView {
    override fun navigateBack() {
        // Only clears the feedback notification and does not call navigation.
        dismissAlertDialog()
    }

    /**
     * Records an access-tags open, clears any feedback and navigates to the access tags of this
     * privorio.
     */
    override fun showUnpairConfirmation() {
        analytics.trackNewTagTap()
        dismissAlertDialog()
        navigation.openAccessTags(
            privorioId = privorioId
        )
    }

    override fun showAccessTags() {
        // The user fetch starts whatever the gate returns and runs alongside any tag fetch.
        getAuthorizedUser()
        if (shouldShowAccessTagSection()) {
            // The loading flag is raised only when a tag fetch is about to start.
            presentable.setLoading(
                true
            )
            getAccessTags()
        }
    }

    override fun hideAccessTags() {
        navigation.close()
    }

    override fun showOwnershipSettings() {
        navigation.close()
    }

    override fun removeAccessTag(
        tag: AccessTag
    ) {
        analytics.trackRemoveTagTap()
        dismissAlertDialog()
        presentable.setDeleting(
            true
        )
        // showAddAccessTag later reads this tag back as the one to remove.
        presentable.setCurrentTag(
            tag
        )
    }

    override fun showAddAccessTag() {
        analytics.trackRemoveTagDialogTap()
        // The deleting flag drops before the coroutine starts, so it stays lowered whatever the
        // result.
        presentable.setDeleting(
            false
        )
        launchUnit(
            block = {
                val accessTag = presentable.readCurrentTag()

                if(accessTag == null) {
                    // With no current tag, for example if removeAccessTag never ran, an error is
                    // shown and the use case is not called.
                    presentable.setFeedbackNotification(
                        PrivorioFeedbackNotificationType.REMOVE_ACCESS_TAG_ERROR
                    )
                    return@launchUnit
                }
                presentable.setSelectedTag(
                    accessTag
                )
                removeAccessTagUseCase(
                    accessTag.id
                ).onSuccess { removed ->
                    if (removed) {
                        // Removes by equality from the list read at completion, so tags [A, B]
                        // minus A gives [B], and a list without A stays unchanged.
                        presentable.setTags(
                            presentable.readTags().minus(
                                accessTag
                            )
                        )
                        presentable.setCurrentTag(
                            null
                        )
                        presentable.setSelectedTag(
                            null
                        )
                        presentable.setFeedbackNotification(
                            PrivorioFeedbackNotificationType.REMOVE_ACCESS_TAG_SUCCESS
                        )
                    } else {
                        // A false result counts as an error: the tag list is kept and only the
                        // picks are cleared.
                        presentable.setCurrentTag(
                            null
                        )
                        presentable.setSelectedTag(
                            null
                        )
                        presentable.setFeedbackNotification(
                            PrivorioFeedbackNotificationType.REMOVE_ACCESS_TAG_ERROR
                        )
                    }
                }.onFailure {
                    // Only the failure path sends the error to analytics.
                    analytics.trackRemoveTagError(
                        it
                    )
                    presentable.setCurrentTag(
                        null
                    )
                    presentable.setSelectedTag(
                        null
                    )
                    presentable.setFeedbackNotification(
                        PrivorioFeedbackNotificationType.REMOVE_ACCESS_TAG_ERROR
                    )
                }
            }
        )
    }

    override fun showLoading() {
        analytics.trackConfirmUnpairDialogTap()
        // The saving flag drops before the unpair starts.
        presentable.setSaving(
            false
        )
        // PROGRESS stays on screen until the use case result replaces it.
        presentable.setViewType(
            PrivorioManageOwnershipViewType.PROGRESS
        )
        launchUnit(
            block = {
                val result = unpairPrivorioUseCase.invoke(
                    privorioId
                )
                result.onSuccess {
                    presentable.setViewType(
                        PrivorioManageOwnershipViewType.SUCCESSFUL
                    )
                    analytics.trackUnpairSuccess()
                }
                result.onFailure {
                    // The error view replaces PROGRESS, and hideLoading returns the screen to
                    // MAIN.
                    presentable.setViewType(
                        PrivorioManageOwnershipViewType.UNSUCCESSFUL_ERROR
                    )
                    analytics.trackUnpairError(
                        it
                    )
                }
            }
        )
    }


    override fun hideLoading() {
        analytics.trackBackTap()
        // Returning to MAIN records the screen as opened again.
        presentable.setViewType(
            PrivorioManageOwnershipViewType.MAIN
        )
        analytics.trackScreenOpened()
    }


    override fun showRemoveTagError() {
        analytics.trackCancelRemoveTagDialogTap()
        presentable.setDeleting(
            false
        )
    }

    override fun showProgress() {
        analytics.trackCancelUnpairDialogTap()
        presentable.setSaving(
            false
        )
    }

    override fun showAccessTagsEmpty() {
        analytics.trackUnpairTap()
        // Only this method raises the saving flag, and showLoading or showProgress lower it.
        presentable.setSaving(
            true
        )
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenOpened()
        if (shouldShowAccessTagSection()) {
            // Unlike showAccessTags, this fetch does not raise the loading flag.
            getAccessTags()
        }
    }

    // Access tags are shown only when the feature is supported and the section was requested.
    private fun shouldShowAccessTagSection(): Boolean {
        // Both conditions must hold, so a supported feature with the flag set to false fetches
        // nothing.
        return supportsPrivorioAccessTags() && showAccessTagSection
    }

    // Clears the current feedback notification.
    private fun dismissAlertDialog() {
        presentable.setFeedbackNotification(
            null
        )
    }


    private fun getAccessTags() {
        launchUnit(
            block = {
                val result = getAccessTagsUseCase.invoke()
                result.onSuccess { accessTags ->
                    presentable.setTags(
                        accessTags
                    )
                }
                result.onFailure {
                    // On failure the current tag list is left as it was.
                    analytics.trackFetchTagsError(
                        it
                    )
                    presentable.setFeedbackNotification(
                        PrivorioFeedbackNotificationType.GET_ACCESS_TAGS_ERROR
                    )
                }
            }
        )
    }

    private fun getAuthorizedUser() {
        launchUnit(
            block = {
                val result = getAuthorizedUserUseCase.getCurrentUser()
                result.getOrNull()?.let { user ->
                    presentable.setUser(
                        user
                    )
                }
            }
        )
    }

}
