/*
 * Builds a credits screen that lists open source libraries as tappable title rows, each with its
 * license text shown beneath it only while that library is expanded. buildViewModel adds a header,
 * then the library rows, then the toolbar title, and then reports completion to the delegate.
 * Expansion state lives in expandedLibraries. A tap on a title row flips that library's entry in
 * recyclerViewItemAction and sends a reloadContent event, so the list can be rebuilt from the
 * updated map. Because opening one license first collapses every other one, at most one license is
 * open at a time.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import java.util.LinkedHashMap

import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.LongTextComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier

import resources.StringResources as StringResolver

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder

/**
 * viewActions may be null. Taps are then still reported as handled, but no reload event is sent.
 */
class CreditsContentOperation(
        private val context: Context,
        private val delegate: ContentOperationDelegate,
        private val viewActions: ContentOperationHost<ContentEventSink>?) : ContentOperation {

    /**
     * Keys the library stored in each title row's custom data, so a tap can recover which library
     * the row belongs to.
     */
    enum class CustomDataKey {
        CREDITS
    }

    /**
     * title is the text shown on each row, and license is resolved from string resources when the
     * enum is first loaded. Declaration order sets the row order on screen, and the enum name also
     * serves as the row identifier.
     */
    enum class OpenSourceLibrary(
            val title: String,
            val license: String
    ) {
        Volley("Volley", StringResolver.getString(R.string.internal_open_source_license_volley)),
        Gson("Gson", StringResolver.getString(R.string.internal_open_source_license_gson)),
        Joda("Joda", StringResolver.getString(R.string.internal_open_source_license_joda)),
        ViewPagerIndicator("ViewPagerIndicator", StringResolver.getString(R.string.internal_open_source_license_viewpagerindicator)),
        Glide("Glide", StringResolver.getString(R.string.internal_open_source_license_glide)),
        Floating_searchview("Floating Searchview", StringResolver.getString(R.string.internal_open_source_license_floating_searchview)),
        Retrofit("Retrofit", StringResolver.getString(R.string.internal_open_source_license_retrofit)),
        Koin("Koin", StringResolver.getString(R.string.internal_open_source_license_koin)),
        Jsoup("Jsoup", StringResolver.getString(R.string.internal_open_source_license_jsoup)),
        Stripe("Stripe", StringResolver.getString(R.string.internal_open_source_license_stripe)),
        Coil("Coil", StringResolver.getString(R.string.internal_open_source_license_coil)),
        Markwon("Markwon", StringResolver.getString(R.string.internal_open_source_license_markwon)),
        Mockito("Mockito", StringResolver.getString(R.string.internal_open_source_license_mockito)),
        Mockk("Mockk", StringResolver.getString(R.string.internal_open_source_license_mockk)),
    }

    // Whether the license text of each library is currently expanded.
    private val expandedLibraries = LinkedHashMap<OpenSourceLibrary, Boolean>()

    /**
     * Starts with every library collapsed, so addLicenseRow and recyclerViewItemAction find an
     * entry for each one.
     */
    init {
        initExpandedState()
    }

    /**
     * Fills the builder synchronously and then tells the delegate the content is ready. viewURI
     * and error are not used.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        addLibrarySections(viewModelBuilder)
        addPageTitle(viewModelBuilder)

        delegate.contentOperationDidFinish(this)
    }

    /**
     * Also used to collapse every license before a new one is opened. Because it writes false for
     * every enum value, the map holds an entry for every library after it runs.
     */
    fun initExpandedState() {
        OpenSourceLibrary.values().forEach {
            expandedLibraries[it] = false
        }
    }

    /**
     * The row and model identifiers are the enum name, for example "Gson", which keeps them the
     * same across rebuilds. The tap target carries OPEN_CREDITS_LICENSE so recyclerViewItemAction
     * can recognise taps on this row.
     */
    fun addLibraryRow(library: OpenSourceLibrary,
                      builder: ViewModelBuilder) {
        builder.addRow(library.toString())
                .withIdentifier(ComponentIdentifier.LabelRow)
                .withModelIdentifier(library.toString())
                .withTitle(library.title)
                .withParam(CustomDataKey.CREDITS.toString(), library)

                .withTapTarget(ActionBuilder()
                        .setIdentifier(DeprecatedActionIdentifier.OPEN_CREDITS_LICENSE)
                        .build()
                )
    }

    fun addLicenseRow(library: OpenSourceLibrary, builder: ViewModelBuilder) {
        // A missing entry counts as collapsed.
        val expanded = expandedLibraries[library] == true

        if (expanded) {
            // The "_license" suffix keeps this identifier distinct from the library row's, for
            // example "Gson_license" versus "Gson".
            builder.addRow(library.toString()+"_license")
            .withIdentifier(ComponentIdentifier.LongText)
            .withModelIdentifier(library.toString()+"_license")
            .withParam(LongTextComponent.CustomDataKey.BACKGROUND_COLOR.toString(), R.attr.color_promotion_background)
            .withContent(library.license)
        }
    }

    /**
     * The header row always comes first, above all library rows.
     */
    fun addHeader(builder: ViewModelBuilder) {
        builder
                .addRow("OpenSourcesHeader")
                .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withModelIdentifier("OpenSourcesHeader")
                .withTitle(StringResolver.getString(R.string.appSettings_credits_openSourceLibraries))
                .withHeader(true)
                .build()
    }

    fun addLibrarySections(builder: ViewModelBuilder) {
        addHeader(builder)
        // Adding each license row right after its library row puts the expanded text directly
        // under the title that was tapped.
        OpenSourceLibrary.values().forEach {
            addLibraryRow(it, builder)
            addLicenseRow(it, builder)
        }
    }

    fun addPageTitle(builder: ViewModelBuilder) {
        builder
                .setToolbarVisible(true)
                .setTitle(StringResolver.getString(R.string.appSettings_credits))
    }

    override fun recyclerViewItemAction(componentWrapper: ComponentTag?): Boolean {
        var handled = false
        // A null wrapper, or one without actions, leaves handled false.
        componentWrapper?.let { wrapper ->
            wrapper.action?.actions?.forEach {
                if (it == DeprecatedActionIdentifier.OPEN_CREDITS_LICENSE.name) {
                    // The non-null cast needs the CREDITS entry that addLibraryRow sets. A tapped
                    // row without that entry would throw.
                    val library = wrapper.model.customData[CustomDataKey.CREDITS.toString()] as OpenSourceLibrary
                    // Opening a license collapses all others first
                    val expanded = expandedLibraries[library] == false
                    if (expanded) {
                        initExpandedState()
                    }

                    expandedLibraries[library] = expanded
                    // Changing the map alone does not change the rows on screen; this event asks
                    // the host to reload. Nothing is sent when viewActions is null.
                    viewActions?.sendEvent {
                        reloadContent()
                    }
                    handled = true
                }
            }
        }
        return handled
    }

    /**
     * Neither activity results nor menu items are used here, so both report false, meaning not
     * handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }
}
