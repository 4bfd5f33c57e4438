package app.guide

import com.galrebex.utils.StableMutableLiveData
import view.BindableViewModel

/**
 * Guide ViewModel
 **/
class GuideFeedViewData : BindableViewModel() {
    /**
     * Set to true once the presenter has started.
     */
    var ready = StableMutableLiveData(false)
        /**
         * The LiveData cannot be replaced from outside, so callers change its value through
         * update.
         */
        private set

    /**
     * Controls visibility of the feed title.
     */
    var feedTitleVisible = StableMutableLiveData(true)
        private set
}
