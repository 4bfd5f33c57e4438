package se.evtanor.vcc.plugins.voccomponentframework.viewModel

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModelBuilder

/**
 * Collects a view's content: the content operations add rows, each under its own key, and set the
 * header, footer and toolbar; [build] makes the [ComponentViewModel].
 */
class ViewModelBuilder {
    private val rows = LinkedHashMap<String, ComponentModelBuilder>()
    private var header: ComponentModelBuilder? = null
    private var footer: ComponentModelBuilder? = null
    private var title = ""
    private var menuResource = -1
    private var toolbarVisible = true

    /**
     * Starts the row under [key]; a row added again under the same key replaces the first. Rows
     * keep the order they were added in unless given a priority.
     */
    fun addRow(key: String): ComponentModelBuilder {
        val row = ComponentModelBuilder()
        row.key = key
        rows[key] = row
        return row
    }

    fun header(): ComponentModelBuilder = header ?: ComponentModelBuilder().also { header = it }

    fun footer(): ComponentModelBuilder = footer ?: ComponentModelBuilder().also { footer = it }

    fun setTitle(title: String): ViewModelBuilder {
        this.title = title
        return this
    }

    fun setMenu(menuResource: Int): ViewModelBuilder {
        this.menuResource = menuResource
        return this
    }

    fun setToolbarVisible(visible: Boolean): ViewModelBuilder {
        toolbarVisible = visible
        return this
    }

    fun build(): ComponentViewModel = ComponentViewModel(
        header?.build(),
        ComponentModelBuilder().buildModels(rows.keys.toList(), rows),
        footer?.build(),
        title,
        menuResource,
        toolbarVisible
    )
}
