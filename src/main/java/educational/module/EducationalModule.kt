/*
 * Registers Koin singletons for the education feature: a data source backed by a Preferences
 * DataStore on the application context, and a repository built on it.
 */
package educational.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.educational.component.data.datasource.EducationDataSource
import com.galrebex.educational.component.data.datasource.createEducationDataSource
import com.galrebex.educational.component.data.repository.createEducationRepository
import com.galrebex.educational.component.domain.EducationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The delegate yields one shared DataStore per process for this file name; a second delegate for
 * the same name would clash.
 */
val Context.educationalComponentDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "educationalComponentDataStore",
)

val educationalModule: Module = module {
    single { EducationDataSource.createEducationDataSource(androidContext().educationalComponentDataStore) }
    // get() resolves the data source singleton above, so the repository shares that one instance.
    single { EducationRepository.createEducationRepository(get()) }
}
