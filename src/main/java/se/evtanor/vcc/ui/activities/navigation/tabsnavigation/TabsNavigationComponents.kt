package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.Context

// The activity module declares these two with the app context; nothing in the app says what else
// they hold or asks for them, so they hold only that.

class TabsNavigationFactoryComponent(val context: Context)

class TabsNavigationSingleComponent(val context: Context)
