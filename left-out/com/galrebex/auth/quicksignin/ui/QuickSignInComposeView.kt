/*
 * Renders a full-screen scrolling list of stored sign-in credentials, with a title header and a
 * notice above it and a spacer below it. The Koin `Scope` entry point resolves the view data and
 * the orchestrator, then hands them to the plain composable. That composable observes the
 * credentials state and rebuilds the list each time it changes. Tapping a row passes that row's
 * credentials to the orchestrator, and this file keeps no state of its own.
 */
package com.galrebex.auth.quicksignin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter

import com.galrebex.auth.quicksignin.domain.entity.QuickSignInCredentials
import com.galrebex.auth.quicksignin.ui.QuickSignInContract.QuickSignInViewData
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemFourRow
import com.galrebex.torravan.utils.PainterIcon

import designsystem.Designsystem
import header.VolvoPageTitleHeader2
import text.VolvoLabelSmall2

import org.koin.core.scope.Scope

@Composable
private fun HeaderItem() = VolvoPageTitleHeader2(
    pageTitle = "Credentials",
)

@Composable
private fun NoticeItem() {
    VolvoLabelSmall2(
        text = "This is a development only tool. Credentials are supplied through a personal gradle file that is not within version control. Contact Pinecone team for more details",
        modifier = Modifier.padding(Designsystem.spacing.p16),
        color = Designsystem.colors.base.supportAttention,
        style = Designsystem.typography.secondary,
    )
}

/**
 * Both dependencies come from the receiving Koin scope, so the scope must already provide a
 * `QuickSignInViewData` and a `QuickSignInOrchestrator`, or `get()` throws.
 */
@Composable
fun Scope.QuickSignInComposeView() {
    QuickSignInComposeView(
        viewData = get(),
        orchestrator = get(),
    )
}

@Composable
fun QuickSignInComposeView(
    viewData: QuickSignInViewData,
    orchestrator: QuickSignInOrchestrator,
) {
    // Reading through the delegate subscribes this composable, so every new list the state emits
    // recomposes the column.
    val credentials by viewData.credentials.collectAsState()

    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Designsystem.colors.base.surface.baseInverse),
    ) {
        item { HeaderItem() }
        item { NoticeItem() }
        // Adds one row per credential, in list order; an empty list leaves only the header, the
        // notice and the footer.
        items(credentials) {
            // The method reference lets each row report its own credentials without the row
            // holding the orchestrator.
            CredentialsItem(it, orchestrator::onCredentialsSelected)
        }
        item { FooterItem() }
    }
}

/**
 * Adds a blank full-width strip of `p40` height, so the last credential row is not flush against
 * the bottom edge.
 */
@Composable
private fun FooterItem() = Spacer(
    Modifier
        .height(Designsystem.spacing.p40)
        .fillMaxWidth(),
)

@Composable
private fun CredentialsItem(
    credentials: QuickSignInCredentials,
    onCredentialsSelected: (QuickSignInCredentials) -> Unit,
) {
    // The password shows only its first three characters and stars after them, so "hunter2"
    // becomes "hun****". A password of three or fewer characters appears unchanged.
    VolvoSecondaryListItemFourRow(
        title = credentials.username,
        description = credentials.password.maskFrom(3),
        subtitle = credentials.environment.name,
        additionalSubtitle = credentials.region.name,
        chevronIcon = PainterIcon(rememberVectorPainter(Icons.Rounded.ChevronRight)),
        onClick = { onCredentialsSelected(credentials) },
    )
}

// Replaces every character from atIndex to the end with '*'.
private fun String.maskFrom(atIndex: Int): String =
    if (isEmpty()) "" else replaceRange(minOf(atIndex, this.length), this.length, "*".repeat((this.length - atIndex).coerceAtLeast(0)))
