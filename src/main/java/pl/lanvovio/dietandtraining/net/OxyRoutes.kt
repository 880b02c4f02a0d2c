/*
 * Adds the oxy365 and FAQ paths to the shared routes from RoutePaths.
 */
package pl.lanvovio.dietandtraining.net

object OxyRoutes: RoutePaths() {

  fun oxy365Path() = "/oxy365/"

  fun oxy365QuestionsPath() = "/oxy365/160-pytania"

  fun faqPath() = "/content/diet-faq"
}
