/*
 * Callbacks through which the profile wrapper hands sign-out, messages, settings, pricing and date
 * picks to its host.
 */
package pl.lanvovio.dietandtraining.ui.profile

import java.time.LocalDate
import pl.lanvovio.dietandtraining.core.model.Message

interface ProfileWrapperFragmentListener {
	fun onSignOut()
	fun onMessagesRequested()
	fun onMessage(message: Message)
	fun onSettingsRequested()
	fun onPricingRequested()
	fun onDateSelected(date: LocalDate)
}
