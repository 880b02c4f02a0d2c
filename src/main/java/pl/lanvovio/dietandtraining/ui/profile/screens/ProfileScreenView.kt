/*
 * Combines the profile, action, progress and calendar view contracts into one interface that
 * declares no members of its own.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens

import pl.lanvovio.dietandtraining.ui.ActionView
import pl.lanvovio.dietandtraining.ui.CalendarView2
import pl.lanvovio.dietandtraining.ui.ProgressListener
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.ProfileView

interface ProfileScreenView : ProfileView, ActionView, ProgressListener, CalendarView2
