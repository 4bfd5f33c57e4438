/*
 * Renders the installation requirements as a top-aligned column of list items. The outer
 * composable collects the view data's StateFlow as Compose state, so the list recomposes on each
 * emission, and passes the plain list to a stateless view. That view draws one item per
 * requirement with a leading icon, a resolved title and a trailing status icon. The extension on a
 * nullable TrailingIconStatus picks that trailing icon.
 */
package com.galrebex.car.software.ui.installationrequirements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import app.icons.CheckmarkCircled24
import app.icons.CloudSlashed24
import app.icons.XCircled24
import app.ui.theme.VolvoTheme

@Composable
internal fun InstallationRequirementsComposeView(
    modifier: Modifier,
    viewData: InstallationRequirements.ViewData,
) {
    // Reading through the delegated state subscribes this composable, so every new list emitted by
    // the flow triggers recomposition with the latest value.
    val list by viewData.requirements.collectAsState()
    InstallationRequirementsView(modifier = modifier, list)
}

@Composable
internal fun InstallationRequirementsView(
    modifier: Modifier,
    list: List<InstallationRequirementViewData>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With three requirements, indices 0 and 1 show a divider and index 2 (size - 1) does not;
        // an empty list renders an empty column with no items.
        list.forEachIndexed { index, requirement ->
            VolvoListItemV2(
                data =
                    ListItemV2Data(
                        leadingContent =
                            LeadingContent.Icon(
                                iconData = IconData(rememberVectorPainter(requirement.leadingIcon)),
                            ),
                        textContent =
                            ListItemV2TextContent(
                                title = requirement.title.resolve(),
                            ),
                        trailingContent = requirement.trailingIcon.toListItemV2TrailingContent(),
                        // No divider below the last requirement
                        showDivider = index != list.size - 1,
                    ),
            )
        }
    }
}

/**
 * A null status yields blank content, so no trailing icon is drawn. Each enum value pairs its own
 * icon with a tint supplied as a lambda, which reads the theme colour only when the tint is
 * needed.
 */
@Composable
internal fun TrailingIconStatus?.toListItemV2TrailingContent(): ListContent {
    return when (this) {
        null -> ListContent.BlankContent
        TrailingIconStatus.VALID -> {
            ListContent.Icon(
                iconData =
                    IconData(
                        painter = rememberVectorPainter(IconSet.CheckmarkCircled24),
                        tint = { VolvoTheme.colors.content.status.positive },
                    ),
            )
        }

        TrailingIconStatus.INVALID -> {
            ListContent.Icon(
                iconData =
                    IconData(
                        painter = rememberVectorPainter(IconSet.XCircled24),
                        tint = { VolvoTheme.colors.content.status.negative },
                    ),
            )
        }

        // UNKNOWN uses the secondary content colour rather than a status colour, which sets it
        // apart visually from the positive and negative results.
        TrailingIconStatus.UNKNOWN -> {
            ListContent.Icon(
                iconData =
                    IconData(
                        painter = rememberVectorPainter(IconSet.CloudSlashed24),
                        tint = { VolvoTheme.colors.content.secondary },
                    ),
            )
        }
    }
}
