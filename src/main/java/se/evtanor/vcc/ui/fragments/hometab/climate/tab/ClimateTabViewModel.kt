/*
 * Derives what a climate tab shows from the repository's climate LiveData, and passes enable
 * checks and settings saves through to the repository. Title and subtitle turn null into empty
 * text, while their show flags are false for null or blank values, so a whitespace-only title
 * still yields text but stays hidden.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import climate.ClimateData
import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import kotlinx.coroutines.launch
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings

internal class ClimateTabViewModel(val repository: ClimateRepository,
								   private val getBuildFlavourUseCase: () -> BuildFlavour) : ViewModel() {
  private val climateInfo: LiveData<ClimateData> = repository.getClimateData()

  val title: LiveData<String> = climateInfo.map { it.title ?: "" }
  val shouldShowTitle: LiveData<Boolean> = climateInfo.map { !it.title.isNullOrBlank() }

  val subtitle: LiveData<String> = climateInfo.map { it.subtitle ?: "" }
  val shouldShowSubtitle: LiveData<Boolean> = climateInfo.map { !it.subtitle.isNullOrBlank() }

  val calendarSettings = repository.climateSettings

  /**
   * Evaluated once at construction, so a flavour change after the ViewModel exists is not seen.
   */
  val flavorFlag: Boolean = getBuildFlavourUseCase().isFlavourEnabled()

  fun isClimateEnabled(): Boolean {
	return repository.isClimateEnabled()
  }

  fun hasClimateInfo(): Boolean {
	// False until the repository has emitted any climate data.
	return climateInfo.value?.isValid() == true
  }

  fun saveClimateSettings(climateCalendarSettings: ClimateCalendarSettings) {
	// The save is tied to viewModelScope, so it is cancelled if the ViewModel is cleared first.
	viewModelScope.launch {
	  repository.saveClimateSettings(climateCalendarSettings)
	}
  }
}
