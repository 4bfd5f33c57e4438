/*
 * Renders the group's topics from a StateFlow held by the presentable and recomposes the list on
 * each new emission. Taps are passed back to the orchestrator instead of being handled here.
 */
package com.galrebex.communication.educational.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.theme.DlsTheme
import app.ui.text2.VolvoText

/**
 * The topics of one group: a row per message with its title and subtitle; tapping a row opens
 * that message through the orchestrator.
 */
@Composable
internal fun TopicsListComposeView(
    orchestrator: TopicsListView2,
    presentable: TopicsListContract.TopicsProvider,
) {
    val topics by presentable.topics.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keying rows by topic id keeps each row's state with its topic when topics are reordered,
        // added or removed.
        items(topics, key = { it.id.value }) { topic ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { orchestrator.showMessage(topic) }
                    .padding(DlsTheme.spacing.m),
            ) {
                // A null title still emits the header text, as an empty string.
                VolvoText(text = topic.title.orEmpty(), style = DlsTheme.typography.subHeader)
                // The subtitle text is left out entirely when subtitle is null.
                topic.subtitle?.let {
                    VolvoText(text = it, color = DlsTheme.colors.content.secondary)
                }
            }
        }
    }
}
