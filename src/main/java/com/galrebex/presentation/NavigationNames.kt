package com.galrebex.presentation

// The names that the activity and screen modules use for the helpers declared under other names.

typealias BackNavigation = ScreenCloser

typealias DialogHelper = AlertDialogProvider

typealias PhoneNavigation = PhoneDialer

typealias SmsNavigation = SmsLauncher

/** The bottom tabs decorator as the compose screens get it from [bottomTabsDecoratorLocal]. */
typealias BottomTabsDecorator = ScreenEvents
