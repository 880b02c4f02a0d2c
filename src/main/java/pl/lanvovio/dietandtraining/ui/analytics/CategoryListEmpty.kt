/*
 * Singleton with no members of its own; all its behaviour comes from BaseCategoryList.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object CategoryListEmpty : BaseCategoryList() {}
