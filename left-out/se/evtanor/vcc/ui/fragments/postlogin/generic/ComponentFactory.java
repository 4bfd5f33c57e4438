/*
 * Turns a ComponentIdentifier into a new UI component tied to a context and a parent ViewGroup, so
 * callers get a view without naming its concrete class. Most cases also pass the
 * ComponentViewModel. A few pass the identifier so one class can serve several identifiers, and
 * some pass the factory itself, so those components hold a factory of their own. Each call builds
 * a new object, and nothing is cached between calls. Identifiers without a case give null.
 */
package se.evtanor.vcc.ui.fragments.postLogin.generic;

import android.content.Context;
import android.view.ViewGroup;

import se.evtanor.vcc.plugins.voccomponentframework.components.AtEvteRelComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.BannerComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.BarMeterComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.BaseComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.CarWarningsRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.CardComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.CarouselComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.components.DefaultHeaderComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.FooterImageTextButtonComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponentFactory;
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowButtonComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.LongTextComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.MoreRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.MultipleButtonsFooterComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.MyCarRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ProgressBarComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.PromotionCardComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.SurveyCardComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.TextButtonFooterComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.TwoTextsOneRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairCheckboxRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelsSwitchRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ViewComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ViewHeaderComponent;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentViewModel;

/**
 * Classes used below without an import, such as CarHeaderComponent or MapHeaderComponent, come
 * from this same package.
 */
public class ComponentFactory implements IComponentFactory {

	/**
	 * Picks the constructor by identifier alone and passes viewModel and container on unchecked; a
	 * null identifier throws NullPointerException at the switch, as with any switch on an enum.
	 */
	@Override
	public ViewComponent createViewComponent( final Context context, final ComponentViewModel viewModel, final ComponentIdentifier identifier, final ViewGroup container ) {
		// Stays null for any identifier without a case below, and that null is what the caller
		// gets back.
		BaseComponent component = null;

		switch( identifier ) {
		// Battery and fuel share one class; the identifier is its only input that tells which one
		// was asked for, and it gets no view model.
		case BarMeterBattery:
		case BarMeterFuel:
			// Metre stuff
			component = new BarMeterComponent( context, container, identifier );
			break;
		// All three banners build the same BannerComponent with the same arguments and no
		// identifier, so the component itself receives nothing that tells them apart.
		case Banner1:
		case Banner2:
		case Banner3:
			component = new BannerComponent( context, viewModel, container );
			break;
		case CarHeader:
			component = new CarHeaderComponent( context, viewModel, container );
			break;
		case Carousel:
			// Gets this factory as a constructor argument, as do VerticalLabelsSwitchRow,
			// MyCarRowComponent, MultipleButtonsFooter, SimpleMap and the search suggestion row
			// and predefined row cases.
			component = new CarouselComponent( context, this, viewModel, container );
			break;
		case AtEvteRel:
			component = new AtEvteRelComponent( context, viewModel, container );
			break;
		case CarLocator:
			component = new CarLocatorComponent( context, viewModel, container );
			break;
		case DefaultHeader:
			component = new DefaultHeaderComponent( context, viewModel, container );
			break;
		case Card:
		case ParkingClimateCard:
		case LastTripCard:
			// Three identifiers reach this constructor, and the identifier argument is the only
			// thing that differs, e.g. LastTripCard and ParkingClimateCard give the same call with
			// different identifier values.
			component = new CardComponent( context, viewModel, container, identifier );
			break;
		case SurveyCard:
			// Only one identifier reaches this class, yet it still receives the identifier.
			component = new SurveyCardComponent( context, viewModel, container, identifier );
            break;
		case PromotionCard:
			component = new PromotionCardComponent( context, viewModel, container );
			break;
		case LabelRow:
			component = new LabelRowComponent( context, viewModel, container );
			break;
		case LabelRowButton:
			component = new LabelRowButtonComponent( context, viewModel, container );
			break;
		case MoreRow:
			component = new MoreRowComponent( context, viewModel, container );
			break;
		case VerticalLabelsSwitchRow:
			component = new VerticalLabelsSwitchRowComponent( context, this, viewModel, container );
			break;
		case VerticalLabelPairRow:
			component = new VerticalLabelPairRowComponent( context, viewModel, container );
			break;
		case LongText:
			// Built from context and container only; no view model reaches it, the same as
			// ViewHeader below.
			component = new LongTextComponent( context, container );
			break;
		case TextButtonFooter:
			component = new TextButtonFooterComponent( context, viewModel, container );
			break;
		case MyCarRowComponent:
		case MyCarRowComponentStatistics:
			// Both MyCarRow identifiers share the class and get the factory and the identifier, so
			// the statistics variant differs only by the identifier value.
			component = new MyCarRowComponent( context, this, viewModel, container, identifier );
			break;
		case MapHeader:
			component = new MapHeaderComponent( context, viewModel, container );
			break;
		case CarWarningsRow:
			component = new CarWarningsRowComponent( context, viewModel, container );
			break;
		case FooterImageTextButton:
			component = new FooterImageTextButtonComponent( context, viewModel, container );
			break;
		case MultipleButtonsFooter:
			component = new MultipleButtonsFooterComponent( context, this, viewModel, container );
			break;
		case TwoTextsOneRow:
			component = new TwoTextsOneRowComponent( context, viewModel, container );
			break;
		case WarningRow:
			component = new WarningRowComponent( context, viewModel, container );
			break;
		case ViewHeader:
			component = new ViewHeaderComponent( context, container );
			break;
		case VerticalLabelPairCheckboxRow:
			component = new VerticalLabelPairCheckboxRowComponent( context, viewModel, container );
			break;
		case SimpleMap:
			component = new SimpleMapComponent( context, this, viewModel, container );
			break;
		case MapOverlay:
			component = new MapOverlayComponent( context, viewModel, container );
			break;
		case MapResultHandleComponent:
			component = new MapResultHandleComponent( context, viewModel, container );
			break;
		case SearchSuggestionRowComponent:
			component = new SearchSuggestionRowComponent( context, this, viewModel, container );
			break;
		case SearchSuggestionHeadserRowComponent:
			// The identifier is spelled SearchSuggestionHeadserRowComponent while the class built
			// is SearchSuggestionHeaderRowComponent; callers must use the identifier's spelling.
			component = new SearchSuggestionHeaderRowComponent( context, viewModel, container );
			break;
		case SearchSuggestionPredefinedItemComponent:
			component = new SearchSuggestionPredefinedItemComponent( context, viewModel, container );
			break;
		case SearchSuggestionPredefinedRowComponent:
			component = new SearchSuggestionPredefinedRowComponent( context, this, viewModel, container );
			break;
		case SearchResultRowComponent:
			component = new SearchResultRowComponent( context, viewModel, container );
			break;
		case SearchResultDetailsOpeningHourRatingComponent:
			component = new SearchResultDetailsOpeningHourRatingComponent( context, viewModel, container );
			break;
		case SearchResultDetailsWebPhoneRowComponent:
			component = new SearchResultDetailsWebPhoneRowComponent( context, viewModel, container );
			break;
		case AttributionsComponent:
			component = new AttributionsComponent( context, viewModel, container );
			break;
		case ProgressBar:
			// This is the last mapped case; a new identifier needs its own case here, or this
			// method returns null for it.
			component = new ProgressBarComponent( context, viewModel, container );
			break;
		}

		// Returned as ViewComponent, and null when the switch matched nothing.
		return component;
	}

}
