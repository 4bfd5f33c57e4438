/*
 * Builds the default provider, whose lifecycle state starts at background.
 */
package app.lifecycle2

internal fun AppLifecycleStateProvider.Companion.createAppLifecycleStateProvider(): AppLifecycleStateProvider =
	BackgroundLifecycleStateProvider()
