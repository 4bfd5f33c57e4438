/*
 * Tracks one analytics session through three states held in a single state flow: not started,
 * started, and paused with a pending timeout job. startSession keeps, resumes or replaces the
 * current session depending on the StartSession mode, while endSession only pauses it. Pausing
 * launches a coroutine in the given scope that ends the session and resets the state to NotStarted
 * after the timeout, unless a later start cancels it first. Creating a fresh session ends the
 * previous handle, launches an analytics flush and takes analytics.session as the new handle.
 */
package com.galrebex.analytics.data.session

import android.util.Log
import analytics2.SessionTracker as AnalyticsSessionManager
import app.session2.SessionHandle
import com.galrebex.analytics.domain.session.StartSession
import com.galrebex.kmp.analytics.Analytics
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Ends a paused session after 15 minutes without it being resumed.
 */
class AnalyticsSessionManagerImpl(
    private val analytics: Analytics,
    private val scope: CoroutineScope,
) : AnalyticsSessionManager {
    /**
     * Every transition replaces the whole state value, so a Paused state always carries the job
     * that must be cancelled to leave it.
     */
    private val state = MutableStateFlow<SessionState>(SessionState.NotStarted)

    override fun startSession(start: StartSession) {
        when (val currentSession = state.value) {
            is SessionState.Started -> {
                when (start) {
                    // A running session is left untouched, so repeated OnlyIfNoActive starts keep
                    // the same handle.
                    StartSession.OnlyIfNoActive -> {}
                    StartSession.Always -> {
                        log("End current session and start a new one")
                        state.update {
                            SessionState.Started(
                                session = createNewSession(currentSession.session),
                            )
                        }
                    }
                }
            }

            is SessionState.Paused -> {
                // Cancelled before either branch, otherwise the timeout would later end the
                // session and reset the state to NotStarted underneath the resumed or new session.
                currentSession.job.cancel()
                when (start) {
                    StartSession.OnlyIfNoActive -> {
                        log("Resume current session")
                        state.update { SessionState.Started(currentSession.session) }
                    }

                    StartSession.Always -> {
                        log("End current session and start a new one")
                        state.update {
                            SessionState.Started(
                                session = createNewSession(currentSession.session),
                            )
                        }
                    }
                }
            }

            SessionState.NotStarted -> {
                log("Start new session")
                state.update {
                    SessionState.Started(
                        session = createNewSession(null),
                    )
                }
            }
        }
    }

    /**
     * This pauses rather than ends: the handle is kept, and within the timeout an OnlyIfNoActive
     * start resumes the same session.
     */
    override fun endSession() {
        when (val currentSessionState = state.value) {
            is SessionState.Paused -> {
                log("Current session is already paused")
            }

            is SessionState.Started -> {
                log("Pause current session")
                state.update {
                    SessionState.Paused(
                        session =
                            currentSessionState.session,
                        job =
                            createPauseJob(currentSessionState.session),
                    )
                }
            }

            SessionState.NotStarted -> {
                log("No session, nothing to pause")
            }
        }
    }

    private fun createNewSession(
        previous: SessionHandle?,
    ): SessionHandle {
        // Null when nothing was running; otherwise the old handle is ended before the new one is
        // read.
        previous?.end()

        // The flush runs asynchronously, and the handle is returned without waiting for it.
        scope.launch { analytics.flush() }
        return analytics.session
    }

    private fun createPauseJob(session: SessionHandle) = scope.launch {
        delay(sessionTimeoutMillis)
        if (isActive) {
            log("End session")
            session.end()
            state.update { SessionState.NotStarted }
        }
    }

    private fun log(message: String) = Log.d("Analytics Session Manager", message)

    private sealed interface SessionState {
        data class Started(val session: SessionHandle) : SessionState
        data class Paused(val session: SessionHandle, val job: Job) : SessionState
        data object NotStarted : SessionState
    }

    private companion object {
        /**
         * 15 minutes gives 900000 milliseconds of pause before the session ends.
         */
        private val sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(15)
    }
}
