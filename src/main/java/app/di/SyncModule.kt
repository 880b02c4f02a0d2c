/*
 * Binds InAppReview to a single InAppReviewManager created with no dependencies.
 */
package app.di

import dagger.Module
import dagger.Provides
import app.review.InAppReviewManager
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.serialization.review.InAppReview

@Module
object SyncModule {
    @JvmStatic
    @Provides
    @Singleton
    fun provideSyncService(): InAppReview {
        // Singleton scope, so each InAppReview consumer shares this manager and any state it
        // keeps.
        return InAppReviewManager()
    }
}
