package com.galrebex.navigation.destinations.support

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * The support article screen of com.galrebex.support.ui.articledetail, opened for one article of a
 * car's manual.
 */
@Serializable
data class ArticleDetailRoute(val vin: String, val articleId: String) : NavigationDestination
