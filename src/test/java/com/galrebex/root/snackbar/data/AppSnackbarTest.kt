/*
 * Loads snackbarDataModule into Koin, then registers one Feature provider at a time and checks
 * whether the observed snackbar value is EmptySnackbar. A feature with no flow leaves it empty. A
 * result with a zero delay stays until DismissSnackbar runs. A result with a 10 ms delay reads as
 * empty once the run has gone on.
 */
package com.galrebex.root.snackbar.data

import androidx.compose.runtime.Composable
import app.snackbar.domain.DismissSnackbar
import app.snackbar.domain.ObserveSnackbarUseCase
import app.snackbar.domain.RegisterSnackbars
import app.snackbar.ui.EmptySnackbar
import app.snackbar.ui.FlowContentProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import vehicle.command.DelayedResult

/**
 * The app-wide snackbar, through the module the start loads (FeatureUiModules): a feature's result is shown until
 * dismissed, a result with a delay goes away by itself, and a feature with no flow shows nothing.
 */
class AppSnackbarTest {

    /**
     * The delay is the only DelayedResult member; zero keeps the snackbar up, a positive value
     * lets it time out.
     */
    private class Result(override val delay: Duration) : DelayedResult

    /**
     * A null flow stands for a feature with nothing to show; render is empty because only the
     * observed value is checked.
     */
    private class Feature(private val flow: Flow<Result>?) : FlowContentProvider<Result> {
        override suspend fun loadFlow(): Flow<Result>? = flow

        @Composable
        override fun render(item: Result) {
        }
    }

    @After
    fun tearDown() {
        // Koin is global, so it is stopped after each test to let the next startKoin begin fresh.
        stopKoin()
    }

    @Test
    fun aFeatureResultIsShownUntilDismissedAndATimedOneGoesAway() = runBlocking {
        val koin = startKoin { modules(snackbarDataModule) }.koin
        val register = koin.get<RegisterSnackbars>()
        val snackbar = koin.get<ObserveSnackbarUseCase>()

        register.register(Feature(null))
        assertSame(EmptySnackbar, snackbar().value)

        register.register(Feature(flowOf(Result(Duration.ZERO))))
        assertNotSame(EmptySnackbar, snackbar().value)
        koin.get<DismissSnackbar>()()
        assertSame(EmptySnackbar, snackbar().value)

        register.register(Feature(flowOf(Result(10.milliseconds))))
        assertSame(EmptySnackbar, snackbar().value)
    }
}
