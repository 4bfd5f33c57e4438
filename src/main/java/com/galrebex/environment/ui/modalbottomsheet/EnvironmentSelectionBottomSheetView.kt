/*
 * Shows a bottom sheet where the user picks an environment from a radio-button list. The public
 * `Scope` extension pulls the view data and orchestrator from the Koin scope and passes them to
 * the private composable. That composable collects the environment list and current selection as
 * Compose state and hands them to the radio group. A tap on a row or on its radio button goes to
 * the orchestrator, and the checked row is whichever environment equals the collected selection.
 */
package com.galrebex.environment.ui.modalbottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.ui.EnvironmentSelectionContract
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.theme.VolvoColorScheme
import org.koin.core.scope.Scope
import resources.StringResources

@Composable
private fun EnvironmentSelectionBottomSheetView(
    viewData: EnvironmentSelectionContract.EnvironmentSelectionViewData,
    orchestrator: EnvironmentSelectionOrchestrator,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This runs inside the Column content, so it is called again each time that content
        // recomposes, such as after either collected flow emits, not only on first display.
        orchestrator.onStart()

        // Each collected flow is observed while this content is in composition, and every new
        // value recomposes the header and radio group.
        val environmentList by viewData.environmentList.collectAsState()
        val selectedEnvironment by viewData.selectedEnvironment.collectAsState()

        VolvoSubHeader(
            modifier = Modifier.padding(top = VolvoTheme.spacing.headerTop),
            alignment = HeaderAlignment.Center,
            text = stringResource(StringResources.login_select_environment),
        )

        // Radio Group
        EnvironmentSelectionRadioGroupView(
            environmentList,
            selectedEnvironment,
            orchestrator
        )

    }
}

@Composable
fun Scope.EnvironmentSelectionBottomSheetView() {
    // Both `get()` calls resolve by the inferred parameter type, first the view data and then the
    // orchestrator, so both must be defined in this Koin scope.
    EnvironmentSelectionBottomSheetView(get(), get())
}

@Composable
private fun EnvironmentSelectionRadioGroupView(
    environmentList: List<Environment>,
    selectedEnvironment: Environment?,
    orchestrator: EnvironmentSelectionOrchestrator
) {
    LazyColumn(verticalArrangement = Arrangement.Top,
    ) {
        // With a null key, rows are identified by position, so reordering the list rebinds row
        // state by index.
        items(environmentList.size,
            key = null,
            contentType = { null }
        ){ i ->
            val environment = environmentList[i]

            Row(
                modifier = Modifier.clickable{
                    orchestrator.onEnvironmentSelected(environment)
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Selection uses `Environment` equality, so a null selected environment leaves
                // every button unchecked.
                VolvoRadioButton(
                    enabled = true,
                    selected = selectedEnvironment == environment,
                    onClick = {
                        orchestrator.onEnvironmentSelected(environment)
                    }
                )
                VolvoSecondaryListItemOneRow(
                    text = environment.toString(),
                    singleLine = false,
                    testTag = environment.name + "_toggle"
                )
            }

            Divider(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.dividerHorizontal)
                    .semantics { contentDescription = "Divider" },
                color = VolvoTheme.colorScheme.dividerColor
            )
        }

    }
}

private val VolvoColorScheme.dividerColor: Color
    @Composable get() = divider.toRGBAColor()
