package tabs

import org.koin.dsl.ScopeDSL

/**
 * Called in the BottomTabsActivity scope beside the other navigators. Nothing in the app says what
 * it registers or asks for a tabs navigator, so it registers nothing.
 */
fun ScopeDSL.registerTabsNavigator() {
}
