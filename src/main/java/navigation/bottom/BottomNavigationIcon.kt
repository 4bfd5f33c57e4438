package navigation.bottom

import app.ui.assets.SwitchableAsset

/**
 * Class for icon that applies the right asset depending if selected or not.
 *
 * @property asset The asset with its selected and unselected variants.
 * @property contentDescription Text used by accessibility services to describe what this icon
 * represents.
 * This can be set to null if this item is purely decorative or is part of a label next to the icon.
 */
data class BottomNavigationIcon(
    val asset: SwitchableAsset,
    val contentDescription: String?
)
