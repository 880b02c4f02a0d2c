/*
 * The common base type for every entry in the share adapter's list.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

abstract class ShareElement
