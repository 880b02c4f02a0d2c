// Stand-in for firebase-jobdispatcher's JobParameters (com.firebase.jobdispatcher, not served here).
package com.firebase.jobdispatcher;

public interface JobParameters {

    /** The tag the job was started with. */
    String getTag();
}
