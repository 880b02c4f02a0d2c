/*
 * Marks main-section views as a MainView subtype without adding members.
 */
package pl.lanvovio.dietandtraining.ui.main

interface MainSectionView : MainView
