package app.ui.listheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeaderSize

/**
 * To be used to define the titles of lists or groups.
 *
 * This implementation uses a padding of [DlsTheme.spacing.topPadding]dp on top and
 * [DlsTheme.spacing.horizontalPadding]dp at each side. The various components are laid out in a
 * row. From left to right:
 * - Title
 *
 * This implementation uses a divider using all the horizontal space at the bottom of the header.
 * @param modifier Modifier to apply to this layout node.
 * @param headerText The text of the list header
 * @param size The list header size, there are two sizes: Large and Medium, each size depends on the
 *   corresponding typography:
 *     - Large: [Typography.large]
 *     - Medium: [Typography.medium]
 * @param showDivider Whether the list header should be followed by a divider. Defaults to true.
 * @param isLoading Whether the list header is in a loading state. Defaults to false.
 * @param testTag Test tag of the primary text, use it to perform UI tests.
 */
@Composable
fun VolvoListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    size: VolvoListHeaderSize = VolvoListHeaderSize.Large,
    showDivider: Boolean = true,
    isLoading: Boolean = false,
    testTag: String = "",
) =
    VolvoCoreListHeader(
        modifier = modifier,
        headerText = headerText,
        size = size,
        isLoading = isLoading,
        showDivider = showDivider,
        testTag = testTag,
    )
