package se.evtanor.vcc.plugins.voccomponentframework.viewModel

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

/**
 * A view's content as [ViewModelBuilder] built it: header, rows in display order, footer, and the
 * toolbar's title, menu resource (-1 for none) and visibility.
 */
data class ComponentViewModel(
    val header: ComponentModel?,
    val components: List<ComponentModel>,
    val footer: ComponentModel?,
    val title: String,
    val menuResource: Int,
    val toolbarVisible: Boolean
)
