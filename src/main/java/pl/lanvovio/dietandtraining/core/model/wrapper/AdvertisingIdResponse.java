package pl.lanvovio.dietandtraining.core.model.wrapper;

public class AdvertisingIdResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
