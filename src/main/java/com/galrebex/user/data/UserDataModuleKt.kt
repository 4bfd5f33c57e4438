/*
 * Builds the Koin module that wires the user repository to a SharedPreferences-backed data source,
 * registering both as singletons.
 */
package com.galrebex.user.data

import android.content.Context
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import java.io.File
import java.util.Properties
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import app.usermodule.UserDomain
import app.usermodule.UserRepository

fun UserDomain.createUserDataModule(): Module = module {
    // get() resolves the StoredUserDataSource singleton declared below; Koin resolves at first
    // use, so declaration order here does not matter.
    single<UserRepository> { UserRepository.createUserRepository(get()) }
    single<StoredUserDataSource> {
        val sharedPreferences = androidContext().getSharedPreferences(
            USER_PREFERENCES_NAME,
            Context.MODE_PRIVATE,
        )
        StoredUserDataSource.createSharedPreferencesUserDataSource(
            sharedPreferences = sharedPreferences,
            mockExternalProperties = loadMockProperties(),
            getBuildTypeUseCase = createBuildTypeProvider(),
        )
    }
}

private const val USER_PREFERENCES_NAME = "USER_REPOSITORY"

private fun loadMockProperties(): Properties? {
    // This is a relative path, resolved against the process working directory; when the file is
    // missing, null disables mock loading.
    val mockFile = File("data/local/tmp/", "mock-authentication")
    return if (mockFile.exists()) {
        Properties().apply {
            // A read failure is only printed, and the possibly empty Properties object is still
            // returned instead of null.
            try {
                mockFile.inputStream().use { load(it) }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    } else {
        null
    }
}
