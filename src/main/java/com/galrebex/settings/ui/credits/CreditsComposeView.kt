/*
 * Renders the credits as a lazy column fed by two lifecycle-aware state flows of the view data.
 * Taps only forward to the orchestrator, which decides what is selected and what opens, so this
 * code keeps no state of its own. A row expands when its library equals the selected one, and its
 * details then appear right below its title.
 */
package com.galrebex.settings.ui.credits

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.licenses2.OpenSourceLibrary
import app.ui.theme.VolvoTheme

/**
 * The open-source libraries the app uses. Tapping a library selects it and shows its notice and
 * licences under its title; tapping a licence or the library's link opens it.
 */
@Composable
internal fun CreditsComposeView(
    orchestrator: CreditsOrchestrator,
    viewData: CreditsContract.CreditsViewData,
) {
    // collectAsStateWithLifecycle stops collecting below the started state; the last collected
    // list stays shown meanwhile.
    val libraries by viewData.libraries.collectAsStateWithLifecycle()
    val selectedLibrary by viewData.selectedLibrary.collectAsStateWithLifecycle()

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(libraries) { library ->
            CreditsText(library.title, VolvoTheme.colors.foreground.primary) { orchestrator.onLibrarySelected(library) }
            // A null selection equals no row, so nothing is expanded.
            if (library == selectedLibrary) LibraryDetails(library, orchestrator::onLinkClicked)
        }
    }
}

@Composable
private fun LibraryDetails(library: OpenSourceLibrary, onLinkClicked: (String) -> Unit) {
    // The notice gets no click handler, so it is not clickable; a null notice or url just leaves
    // its line out.
    library.notice?.let { CreditsText(it, VolvoTheme.colors.foreground.secondary, onClick = null) }
    library.url?.let { url -> CreditsText(url, VolvoTheme.colors.foreground.accent) { onLinkClicked(url) } }
    // A licence without a title shows its URL instead, which is also the link opened.
    library.licenses.forEach { license ->
        CreditsText(license.title ?: license.url, VolvoTheme.colors.foreground.accent) { onLinkClicked(license.url) }
    }
}

/**
 * clickable is added only for a non-null onClick and before padding, so the tap area includes the
 * padding.
 */
@Composable
private fun CreditsText(text: String, color: Color, onClick: (() -> Unit)?) =
    Text(
        text = text,
        color = color,
        style = VolvoTheme.typography.body,
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = VolvoTheme.spacing.medium, vertical = VolvoTheme.spacing.small),
    )
