/*
 * Passes the category type string unchanged to BaseCategoryEvent and adds nothing else.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class CategoryTypeEvent(categoryType: String) : BaseCategoryEvent(categoryType) {}
