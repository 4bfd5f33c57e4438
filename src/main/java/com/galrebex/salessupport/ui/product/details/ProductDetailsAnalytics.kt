/*
 * Product details screen analytics that add nothing to ScreenAnalytics and pass the screen name
 * and tracker straight through.
 */
package com.galrebex.salessupport.ui.product.details

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ProductDetailsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
