// Stand-in for com.google.android.play.core.review.ReviewManagerFactory (Play In-App Review): a
// review flow is always available and completes at once without showing anything; launches are
// counted (ReviewManagerFactory.Testing.launchCount()).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewManagerFactory {
    /**
     * Shared by every manager create returns, and nothing here sets it back to zero.
     */
    private static final AtomicInteger launches = new AtomicInteger();

    private ReviewManagerFactory() {
    }

    /**
     * The context is ignored; the library's factory builds its manager on it.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launches.incrementAndGet();
                return Tasks.forResult(null);
            }
        };
    }

    /** Test hooks. */
    public static final class Testing {
        private Testing() {
        }

        public static int launchCount() {
            return launches.get();
        }
    }
}
