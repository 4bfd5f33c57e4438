package navigation.bottom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.DlsTheme
import app.theme.applyEnabledAlpha
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Styled version of bottom navigation item.
 *
 * @param modifier Modifier that will be applied to the item.
 * @param selected The current selected item it is a toggle. Can be selected or unselected.
 * @param onClick Event when the item has been clicked.
 * @param icon The [BottomNavigationIcon] to be used.
 * @param enabled Whether this item is enabled or disabled.
 */
@Composable
fun RowScope.VolvoBottomNavigationItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    icon: BottomNavigationIcon,
    enabled: Boolean,
) {
    // The test tag is added to the caller's modifier, so the caller's modifiers also reach
    // BottomNavigationItem.
    val testModifier = modifier.withTestTagAsResourceId("volvo_bottom_navigation_text_test_tag")
    BottomNavigationItem(
        icon = { Icon(
            resolveIcon(enabled, selected, icon),
            icon.contentDescription,
            Modifier.applyEnabledAlpha(enabled)
        )},
        selected = selected,
        onClick = onClick,
        modifier = testModifier,
        enabled = enabled,
        selectedContentColor = DlsTheme.colors.foreground.selected,
        unselectedContentColor = DlsTheme.colors.foreground.unselected
    )
}

/**
 * Only selected picks the asset, and both enabled branches choose alike. The disabled look comes
 * from applyEnabledAlpha on the Icon.
 */
private fun resolveIcon(enabled: Boolean, selected: Boolean, icon: BottomNavigationIcon): ImageVector {
    return when (enabled) {
        true -> when (selected) {
            true -> icon.asset.activeAsset
            false -> icon.asset.inactiveAsset
        }
        false -> when (selected) {
            true -> icon.asset.activeAsset
            false -> icon.asset.inactiveAsset
        }
    }
}
