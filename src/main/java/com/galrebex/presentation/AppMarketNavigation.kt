package com.galrebex.presentation

/**
 * The app's page in the app market of the build's flavour. The activity scopes register it;
 * no screen calls it yet.
 */
interface AppMarketNavigation {

    companion object AppMarketNavigationFactory {
        fun create(androidScreenHelper: AndroidScreenHelper, flavour: String): AppMarketNavigation =
            object : AppMarketNavigation {}
    }
}
