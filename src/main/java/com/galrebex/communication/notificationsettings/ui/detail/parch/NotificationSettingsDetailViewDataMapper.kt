/*
 * Adapts notification detail data into what the screen reads. There is a list of toggle entries
 * and a title flow. The item list starts empty until showDetails installs a mapped detail flow as
 * its source. onNameChanged writes the title independently, so the two may be set in any order.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import notification.settings.NotificationSetting as NotificationSettings
import notification.settings.NotificationSettingsDetail
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import notifications.ToggleEntry
import notifications.toggleItems

/**
 * Maps the [NotificationSettingsDetail] flow to the [ToggleEntry] list and holds the screen title.
 */
public class NotificationSettingsDetailViewDataMapper
constructor(coroutineScope: CoroutineScope) : DetailContract.DetailViewDataMapper {

    // Initially an empty list. Its content later comes from the source that showDetails installs,
    // using the given coroutine scope.
    private val _itemsFlow: MediatorStateFlow<List<ToggleEntry>> =
        MediatorStateFlowFactory.create(emptyList(), coroutineScope)

    private val _nameFlow: MutableStateFlow<String> =
        MutableStateFlow("")

    // Hands out the mediator object itself rather than a read-only view.
    override val items: MediatorStateFlow<List<ToggleEntry>> =
        _itemsFlow

    override val title: StateFlow<String> =
        _nameFlow.asStateFlow()

    override fun onNameChanged(name: String) {
        _nameFlow.update { name }
    }

    override fun showDetails(
        detailFlow: Flow<NotificationSettingsDetail>,
        showMultiToggleLayout: Boolean,
    ) {
        // Each detail emission becomes one flat list. For example, settings yielding 1 and 2
        // toggle entries give 3 entries, in setting order.
        _itemsFlow.setSource(
            detailFlow
                .map { detail ->
                    val result: List<NotificationSettings> = detail.settings

                    // showMultiToggleLayout is captured once, so every later emission is expanded
                    // with the same layout choice.
                    result.map { item ->
                        item.toggleItems(showMultiToggleLayout)
                    }
                }
                .map { list ->
                    list.flatten()
                },
        )
    }
}
