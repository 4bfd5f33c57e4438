/*
 * Registers the support destinations on a FragmentRegistry, including contact, roadside
 * assistance, support search, topics, chat, conversation and article details. registerRouteGraph
 * calls it after the settings routes.
 */
package app.modules

import com.galrebex.car.support.roadsideassistance.ui.registerDestination as registerRoadsideAssistanceDestination
import com.galrebex.presentation.support.ui.articledetails.registerDestination as registerArticleDetailsDestination
import com.galrebex.presentation.support.ui.chatpage.registerDestination as registerChatPageDestination
import com.galrebex.presentation.support.ui.contactvolvo.registerContactDestination
import com.galrebex.presentation.support.ui.dalrilia.conversationpage.registerConversationDestination
import com.galrebex.presentation.support.ui.supportcarselector.registerDestination as registerSupportCarSelectorDestination
import com.galrebex.presentation.support.ui.supportsearch.registerSearchDestination as registerSearchNavigation
import app.assistance.registerUrgentlyWebView as registerRoadsideWebViewRoute
import Uo.FragmentRegistry
import velraria.ui.registerDestination as registerSupportTopicsDestination

fun FragmentRegistry.registerSupportRoutes() {
    registerContactDestination()
    registerRoadsideAssistanceDestination()
    // registerRoadsideWebViewRoute aliases registerUrgentlyWebView from the assistance package.
    registerRoadsideWebViewRoute()
    registerSupportCarSelectorDestination()
    // registerSearchNavigation aliases registerSearchDestination from the support search package.
    // It is a different function from the fenritix map search registered in ChargingRoutes.kt.
    registerSearchNavigation()
    // registerSupportTopicsDestination aliases registerDestination from the velraria ui package.
    registerSupportTopicsDestination()
    registerChatPageDestination()
    registerConversationDestination()
    registerArticleDetailsDestination()
}
