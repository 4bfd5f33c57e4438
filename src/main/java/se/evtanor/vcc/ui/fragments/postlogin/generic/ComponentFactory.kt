/*
 * Builds the view component that matches a ComponentIdentifier, so a caller holding only an
 * identifier, a Context, a ComponentDelegate and an optional parent ViewGroup gets back an
 * IComponent. Each call constructs a new instance, and nothing is cached or shared between calls.
 * The delegate and parent are passed through unchanged. Several components also receive this
 * factory itself, and two of them also receive the identifier. An identifier with no branch yields
 * null rather than an error, so callers must treat null as an unsupported type.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import android.content.Context
import android.view.ViewGroup
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.AppointmentDetailComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.CarWarningsRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.DefaultHeaderComponentV2
import se.evtanor.vcc.plugins.voccomponentframework.components.HeaderOnlyCardComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponentFactory
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelCenteredRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.MultipleButtonsFooterComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.MyCarRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.TextButtonFooterComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ViewHeaderComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.WebViewRowComponent

/**
 * Holds no state of its own, so one instance can serve every call to createViewComponent.
 */
class ComponentFactory : IComponentFactory, KoinComponent {

    /**
     * Returns a fresh component on every call, and parent may be null; it is forwarded exactly as
     * given to whichever constructor the branch picks.
     */
    override fun createViewComponent(context: Context, delegate: ComponentDelegate, type: ComponentIdentifier, parent: ViewGroup?): IComponent? {
        return when (type) {
            ComponentIdentifier.DefaultHeaderV2 -> {
                DefaultHeaderComponentV2(context, delegate, parent)
            }
            ComponentIdentifier.VerticalLabelPairRow -> {
                // Components that take the factory receive it as the second constructor argument,
                // ahead of the delegate, and every branch here that passes this keeps that order.
                VerticalLabelPairRowComponent(context, this, delegate, parent)
            }
            ComponentIdentifier.LabelRow -> {
                LabelRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.LabelCenteredRow -> {
                LabelCenteredRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.WebViewRow -> {
                WebViewRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.CarHeader -> {
                // CarHeaderComponent has no import here, and neither do later classes such as
                // MapResultHandleComponent and StaticMapComponent, so they resolve from this same
                // package, as WarningRowComponent does.
                CarHeaderComponent(context, delegate, parent)
            }
            // Two identifiers share one class, and the identifier is passed as the last argument,
            // so MyCarRowComponentStatistics reaches MyCarRowComponent carrying that value rather
            // than MyCarRowComponent.
            ComponentIdentifier.MyCarRowComponent, ComponentIdentifier.MyCarRowComponentStatistics -> {
                MyCarRowComponent(context, this, delegate, parent, type)
            }
            ComponentIdentifier.HeaderCardOnly -> {
                // Like the car row, this component receives both the factory and the identifier,
                // although only one identifier maps to it.
                HeaderOnlyCardComponent(context, this, delegate, parent, type)
            }
            ComponentIdentifier.CarWarningsRow -> {
                CarWarningsRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.ViewHeader -> {
                ViewHeaderComponent(context, delegate, parent)
            }
            ComponentIdentifier.TextButtonFooter -> {
                TextButtonFooterComponent(context, delegate, parent)
            }
            ComponentIdentifier.MapResultHandleComponent -> {
                MapResultHandleComponent(context, delegate, parent)
            }
            ComponentIdentifier.SearchResultRowComponent -> {
                SearchResultRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.SearchSuggestionPredefinedRowComponent -> {
                SearchSuggestionPredefinedRowComponent(context, this, delegate, parent)
            }
            ComponentIdentifier.SearchSuggestionPredefinedItemComponent -> {
                SearchSuggestionPredefinedItemComponent(context, delegate, parent)
            }
            ComponentIdentifier.SearchSuggestionRowComponent -> {
                SearchSuggestionRowComponent(context, this, delegate, parent)
            }
            ComponentIdentifier.SearchSuggestionHeadserRowComponent -> {
                SearchSuggestionHeadserRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.WarningRow -> {
                WarningRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.MultipleButtonsFooter -> {
                MultipleButtonsFooterComponent(context, delegate, parent)
            }
            ComponentIdentifier.SearchResultDetailsOpeningHourRatingComponent -> {
                // The identifier and class names differ here:
                // SearchResultDetailsOpeningHourRatingComponent maps to
                // SearchResultDetailsOpeningHourAndRatingRowComponent, which matters when
                // searching the code for either one.
                SearchResultDetailsOpeningHourAndRatingRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.SearchResultDetailsWebPhoneRowComponent -> {
                SearchResultDetailsWebPhoneRowComponent(context, delegate, parent)
            }
            ComponentIdentifier.CarLocator -> {
                CarLocatorComponent(context, delegate, parent)
            }
            ComponentIdentifier.AttributionsComponent -> {
                AttributionsComponent(context, delegate, parent)
            }
            ComponentIdentifier.AppointmentDetail -> {
                AppointmentDetailComponent(context, delegate, parent)
            }
            ComponentIdentifier.StaticMap -> {
                // Along with the two search suggestion rows, this map component gets the factory
                // as its second argument.
                StaticMapComponent(context, this, delegate, parent)
            }
            ComponentIdentifier.MapOverlay -> {
                MapOverlayComponent(context, delegate, parent)
            }
            else -> {
                // Any identifier not named above falls through to here, so a new component type
                // needs its own branch or this method returns null for it without any error.
                null
            }
        }
    }
}
