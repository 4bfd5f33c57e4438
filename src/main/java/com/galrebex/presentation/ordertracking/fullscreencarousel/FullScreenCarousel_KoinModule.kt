package com.galrebex.presentation.ordertracking.fullscreencarousel

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.currentViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.Navigator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import com.galrebex.presentation.scopeId
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.volvo.ScreenAnalytics
import org.koin.dsl.module
import tracking.AnalyticsReporter

val fullScreenCarouselKoinModule = module {
	mvp<FullScreenCarouselView> {
		screenName { "full_screen_carousel_view" }
		analytics { ScreenAnalytics(scopeId, get<AnalyticsReporter>()) }
		navigation { CarouselNavigation(get<Navigator>()) }
		// The presenter looks up CarouselAnalytics by type, so it receives this binding and not
		// the ScreenAnalytics one above.
		analytics { CarouselAnalytics(scopeId, get<AnalyticsReporter>()) }
		viewData { CarouselView() }
		presenter {
			// The fragment must be created with an arguments bundle, because requireArguments
			// throws when it is missing. The selected position and the image URLs are both read
			// from that bundle.
			FullScreenCarouselPresenter(
				view = currentViewData<CarouselView>(),
				navigation = get<CarouselNavigation>(),
				analytics = get<CarouselAnalytics>(),
				presentationErrorHandler = orderTrackingErrorHandler(),
				selectedPosition = FullScreenCarouselView.getSelectedImagePosition(get<Fragment>().requireArguments()),
				exteriorImages = FullScreenCarouselView.getImageUrls(get<Fragment>().requireArguments()),
			)
		}
	}
}
