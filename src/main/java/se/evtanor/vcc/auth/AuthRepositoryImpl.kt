package se.evtanor.vcc.auth

import com.galrebex.openid.OpenId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AuthRepositoryImpl(
    private val openId: OpenId,
) : AuthRepository {

    /**
     * Runs on the caller's dispatcher; only signIn switches to IO.
     */
    override suspend fun signOut(): Result<Unit> {
        return try {
            openId.signOut()
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun signIn(username: String, password: String): Result<Unit> {
        // Every thrown error, including one resumed from the callback, becomes a failed Result
        // instead of propagating.
        return try {
            withContext(Dispatchers.IO) {
                // Turns the callback-based sign-in into a suspend call. The first lambda resumes
                // with its error, and the second resumes on success.
                suspendCoroutine { cont ->
                    openId.signIn(
                        username,
                        password,
                        { cont.resumeWithException(it) },
                        { cont.resume(Unit) },
                    )
                }
            }
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun getAccessToken(): Result<String> {
        return try {
            Result.success(openId.getAccessToken())
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override fun isSignedIn(): Boolean {
        return openId.isSignedIn()
    }
}
