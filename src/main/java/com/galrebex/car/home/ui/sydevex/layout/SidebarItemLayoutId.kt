/*
 * Names the two layout ids a sidebar item uses: a component and a divider.
 */
package com.galrebex.car.home.ui.sydevex.layout

enum class SidebarItemLayoutId {
    Component,
    Divider,
}
