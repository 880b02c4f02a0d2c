package pl.lanvovio.dietandtraining;

public final class BuildConfig {
    public static final Boolean FALSE_VALUE = false;
    public static final boolean TEST_ENVIRONMENT = false;
}
