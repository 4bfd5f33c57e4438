package com.galrebex.composablecomponents.sidebar

/**
 * Types of items in the sidebar.
 *
 * [SidebarItemType.Component] An actual component
 * [SidebarItemType.Divider] A divider between items
 */
private enum class SidebarItemType {
    /**
     * Ordinal follows declaration order: Component is 0, Divider is 1.
     */
    Component,
    Divider
}
