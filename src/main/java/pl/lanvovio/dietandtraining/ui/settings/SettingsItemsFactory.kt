/*
 * Builds the settings menu tree for a given language. Polish and Czech share one layout of two
 * sections, and any other language makes createSettingsItems throw LanguageNotSupportedException,
 * so callers must handle that case. Each entry pairs a string resource and a drawable with a web
 * route (UrlItem), a profile screen (ScreenItem) or a nested list of sections (SectionsItem), and
 * that nesting is how the regulations submenu is built. A new SectionList is assembled, with the
 * route functions called again, on every invocation.
 */
package pl.lanvovio.dietandtraining.ui.settings

import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.architecture.exception.LanguageNotSupportedException
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.net.OxyRoutes
import pl.lanvovio.dietandtraining.net.WebRoutes
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.ProfileScreen
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.ScreenItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SectionList
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SectionsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsSection
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.UrlItem

object SettingsItemsFactory {

    /**
     * Chooses the FAQ target: Polish gets oxy365QuestionsPath, every other language gets faqPath.
     * Inside createSettingsItems it is only reached for PL or CS, so in practice Czech is the one
     * language given faqPath.
     */
    private fun getFaqLink(lang: Language) = when (lang) {
        // Checked first; every other language value falls through to the else branch.
        Language.PL -> OxyRoutes.oxy365QuestionsPath()
        else -> OxyRoutes.faqPath()
    }

    /**
     * Returns the full menu for lang, with the entries in each list in the order written below,
     * and throws for any language other than PL and CS instead of returning an empty list.
     */
    fun createSettingsItems(
        lang: Language
    ): SectionList {

        // Matching on lang before building anything means an unsupported language fails at once,
        // before any item is constructed.
        return when (lang) {
            // Both languages share this one structure; within this function the only difference
            // between them comes from getFaqLink.
            Language.PL, Language.CS -> {
                // First section: diet settings, account settings and the pricing screen. Second
                // section: the 365 link, FAQ, contact, the messages screen and a regulations entry
                // whose nested section holds terms, privacy policy, payments and information
                // links; that entry reuses the terms-of-service icon.
                SectionList(
                    listOf(
                        SettingsSection(
                            items = listOf(
                                UrlItem(
                                    R.string.tv_settings_item_diet_settings,
                                    WebRoutes.dietSettingsRoute(),
                                    R.drawable.ic_setting_diet_settings
                                ),
                                UrlItem(
                                    R.string.tv_settings_item_account_settings,
                                    WebRoutes.settingsRoute(),
                                    R.drawable.ic_setting_account_settings
                                ),
                                ScreenItem(
                                    R.string.tv_settings_item_buy_access,
                                    ProfileScreen.PRICING,
                                    R.drawable.ic_setting_pricing
                                )
                            )
                        ),
                        SettingsSection(
                            items = listOf(
                                UrlItem(
                                    R.string.tv_settings_item_365,
                                    OxyRoutes.oxy365Path(),
                                    R.drawable.ic_setting_365
                                ),
                                UrlItem(
                                    R.string.tv_settings_item_faq,
                                    getFaqLink(lang),
                                    R.drawable.ic_setting_faq
                                ),
                                UrlItem(
                                    R.string.tv_settings_item_contact,
                                    WebRoutes.contactRoute(),
                                    R.drawable.ic_setting_contact
                                ),
                                ScreenItem(
                                    R.string.tv_settings_item_messages,
                                    ProfileScreen.MESSAGES,
                                    R.drawable.ic_setting_messages
                                ),
                                SectionsItem(
                                    R.string.tv_settings_item_regulations,
                                    listOf(
                                        SettingsSection(
                                            items = listOf(
                                                UrlItem(
                                                    R.string.tv_regulations_item_rules,
                                                    WebRoutes.termsOfServiceRoute(),
                                                    R.drawable.ic_setting_terms_of_service
                                                ),
                                                UrlItem(
                                                    R.string.tv_regulations_item_privacy_policy,
                                                    WebRoutes.privacyPolicyRoute(),
                                                    R.drawable.ic_setting_privacy_policy
                                                ),
                                                UrlItem(
                                                    R.string.tv_regulations_item_payments,
                                                    WebRoutes.paymentInfoRoute(),
                                                    R.drawable.ic_setting_payment
                                                ),
                                                UrlItem(
                                                    R.string.tv_regulations_item_information,
                                                    WebRoutes.infoRoute(),
                                                    R.drawable.ic_setting_info
                                                )
                                            )
                                        )
                                    ),
                                    R.drawable.ic_setting_terms_of_service
                                )
                            )
                        )

                    )
                )
            }
            else -> throw LanguageNotSupportedException()
        }
    }
}
