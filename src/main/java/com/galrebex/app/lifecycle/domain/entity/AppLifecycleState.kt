/*
 * Marks whether the app is in the foreground or the background.
 */
package com.galrebex.app.lifecycle.domain.entity

enum class AppLifecycleState {
    FOREGROUND,
    BACKGROUND
}
