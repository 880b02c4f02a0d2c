// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook SDK): records app events in
// memory (AppEventsLogger.Testing.events()) and sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private static final List<Event> events = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        record(eventName, valueToSum, parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency.getCurrencyCode());
        record(AppEventsConstants.EVENT_NAME_PURCHASED, purchaseAmount.doubleValue(), params);
    }

    /**
     * Unlike the Facebook SDK, which queues events for upload, this only appends to one static
     * list shared by every logger, copying the parameters (null becomes empty).
     */
    private static void record(String name, Double valueToSum, Bundle parameters) {
        synchronized (events) {
            events.add(new Event(name, valueToSum, parameters == null ? new Bundle() : new Bundle(parameters)));
        }
    }

    /** A recorded event. */
    public static final class Event {
        public final String name;
        public final Double valueToSum;
        public final Bundle parameters;

        Event(String name, Double valueToSum, Bundle parameters) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.parameters = parameters;
        }
    }

    /** Test hooks. */
    public static final class Testing {
        private Testing() {
        }

        public static List<Event> events() {
            synchronized (events) {
                return new ArrayList<>(events);
            }
        }

        public static void reset() {
            synchronized (events) {
                events.clear();
            }
        }
    }
}
