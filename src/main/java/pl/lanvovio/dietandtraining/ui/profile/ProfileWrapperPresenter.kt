/*
 * Forwards each open request to the attached ProfileWrapperView. Because every call is
 * null-checked, nothing happens while no view is attached.
 */
package pl.lanvovio.dietandtraining.ui.profile

import pl.lanvovio.dietandtraining.base.BasePresenter
import javax.inject.Inject

class ProfileWrapperPresenter @Inject constructor() : BasePresenter<ProfileWrapperView>() {
	fun openSettings() {
		view?.showSettings()
	}

	fun openProfile() {
		view?.showProfile()
	}

	fun openArticle(itemId: String?) {
		view?.showArticle(itemId)
	}

	fun openHydration() {
		view?.showHydration()
	}

	fun openMeasurements() {
		view?.showMeasurements()
	}

}
