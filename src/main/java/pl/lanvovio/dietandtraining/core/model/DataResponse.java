package pl.lanvovio.dietandtraining.core.model;

/**
 * Server reply whose payload sits under "data"; Gson fills the field from the response.
 */
public class DataResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
