// Stand-in for com.facebook.CallbackManager (Facebook SDK): routes activity results to Facebook
// callbacks. The stand-in login starts no activity, so no result is ever its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            // Always false; the SDK routes login results to callbacks.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
