package pl.lanvovio.dietandtraining.core.model.wrapper;

public class AuthTokenResponseWrapper {
    private String message;
    private String authToken;

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response carries no token.
     */
    public String getAuthToken() {
        return authToken;
    }
}
