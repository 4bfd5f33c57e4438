package com.galrebex.subscriptions.domain.entity

import merchandise.MenuItem2

/** A row of the subscriptions list: the subscriptions store and its views take the menu items. */
typealias Subscription = MenuItem2
