package se.evtanor.vcc.plugins.voccomponentframework.viewModel

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

/**
 * A view's content as [ViewModelBuilder] built it: header, rows in display order, footer, and the
 * toolbar's title, menu resource (-1 for none) and visibility, and the overlay shown above the
 * footer.
 */
data class ComponentViewModel(
    val header: ComponentModel?,
    val components: List<ComponentModel>,
    val footer: ComponentModel?,
    val title: String,
    val menuResource: Int,
    val toolbarVisible: Boolean,
    val footerOverlay: ComponentModel? = null
) {
    val toolbarConfig: ToolbarState
        get() = ToolbarState(title, toolbarVisible)

    /** The view has an options menu when its menu resource is set. */
    val menuItemCount: Int
        get() = if (menuResource == -1) 0 else 1
}
