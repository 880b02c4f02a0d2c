package pl.lanvovio.dietandtraining.core.model;

/**
 * Base of the server models that carry a numeric id (User, Message, ProductPlanItem); Gson fills
 * the field from the response.
 */
public class BaseObject {

    private int id;

    public int getId() {
        return id;
    }
}
