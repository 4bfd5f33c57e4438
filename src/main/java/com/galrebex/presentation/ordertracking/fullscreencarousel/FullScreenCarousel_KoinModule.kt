/*
 * Declares the Koin bindings for the full-screen carousel screen through the mvp DSL. Navigation,
 * analytics and view data are each registered under their own type, and the presenter binding
 * resolves them by those types and adds the start position and image URLs read from the hosting
 * Fragment's arguments.
 */
package com.galrebex.presentation.ordertracking.fullscreencarousel

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.Navigator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind

val fullScreenCarouselKoinModule = mvp<FullScreenCarouselView> {
	screenName { "full_screen_carousel_view" }
	navigation { CarouselNavigation(get<Navigator>()) }
	// The presenter looks up CarouselAnalytics by type; it is also this screen's EventTracker.
	analytics { CarouselAnalytics(getScreenName(), get()) } bind EventTracker::class
	viewData { CarouselView() }
	presenter {
		// requireArguments() throws if the Fragment has no arguments bundle, so this screen must
		// be opened with its selected position and image URLs set.
		FullScreenCarouselPresenter(
			viewData = getViewData<CarouselView>(),
			navigation = get<CarouselNavigation>(),
			analytics = get<CarouselAnalytics>(),
			errorHandler = orderTrackingErrorHandler(),
			selectedImagePosition = FullScreenCarouselView.getSelectedImagePosition(get<Fragment>().requireArguments()),
			exteriorImages = FullScreenCarouselView.getImageUrls(get<Fragment>().requireArguments()),
		)
	}
}
