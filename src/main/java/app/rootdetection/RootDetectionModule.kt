/*
 * Registers Koin factories for the rooted-device data store and the detection repository. The
 * repository gets the feature-flag value, a RootBeer instance, the data store resolved through
 * get, and the build-type use case. It also gets two optional mock property sets read from files.
 * Each set is null when its file is absent.
 */
package app.rootdetection

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.rooteddevicedetection.data.local.RootedDeviceDataStore
import com.galrebex.rooteddevicedetection.data.local.createRootedDeviceDataStore
import com.galrebex.rooteddevicedetection.data.repository.RootedDeviceDetectionRepository
import com.galrebex.rooteddevicedetection.data.repository.createRootedDeviceDetectionRepository
import com.scottyab.rootbeer.RootBeer
import featureflags.rootdetection.supportsRootedDeviceDetection
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.io.File
import java.io.FileInputStream
import java.util.Properties

/**
 * Top-level delegate, so every access through a Context reaches the same preferences file.
 */
private val Context.rootedDeviceDetectionDataStore by preferencesDataStore("rootedDeviceDetectionDataStore")

val rootDetectionModule = module {
    registerRootDetectionModule()
}

fun Module.registerRootDetectionModule() = apply {
    factory<RootedDeviceDataStore> {
        RootedDeviceDataStore.createRootedDeviceDataStore(androidContext().rootedDeviceDetectionDataStore)
    }

    factory<RootedDeviceDetectionRepository> {
        RootedDeviceDetectionRepository.createRootedDeviceDetectionRepository(
            supportsRootedDeviceDetection = supportsRootedDeviceDetection(),
            rootBeer = RootBeer(androidContext()),
            rootedDeviceDataStore = get(),
            mockExternalProperties = loadMockProperties(),
            mockInternalProperties = loadMockPropertiesFromCache(),
            getBuildTypeUseCase = getBuildTypeUseCase(),
        )
    }
}

/**
 * The mock file sits in the app cache directory, so it needs the Android context from the scope.
 */
private fun Scope.getMockPropertiesFile(): File = File(this.androidContext().cacheDir, "mock-rootDetection")

private fun Scope.loadMockPropertiesFromCache(): Properties? = loadProperties(getMockPropertiesFile())

private fun loadMockProperties(): Properties? = loadProperties(File("data/local/tmp/", "mock-rootDetection"))

/**
 * Returns null only when the file is missing; a read error is printed and the Properties object is
 * still returned, possibly empty or partly filled.
 */
private fun loadProperties(propertiesFile: File): Properties? = if (propertiesFile.exists()) {
    val props = Properties()
    try {
        FileInputStream(propertiesFile).use { props.load(it) }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
    props
} else {
    null
}
