/*
 * A list entry that carries no data; the adapter shows it as view type 0.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

class AddImageElement : ShareElement()
