/*
 * Three difficulty levels, each tied to an int order and a lowercase label.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.list.level;

public enum Difficulty {
    LOW(0, "low"),
    MEDIUM(1, "medium"),
    HIGH(2, "high");

    private int order;
    private String name;

    Difficulty(int order, String name) {
        this.order = order;
        this.name = name;
    }

    /**
     * Scans values() in turn and falls back to LOW when no order matches. For example, orderOf(2)
     * gives HIGH, while orderOf(5) or orderOf(-1) gives LOW.
     */
    public static Difficulty orderOf(int order) {
        for (Difficulty difficulty : Difficulty.values()) {
            if (difficulty.getOrder() == order) {
                return difficulty;
            }
        }

        return LOW;
    }

    /**
     * Returns the lowercase label, for example "low", unlike the built-in name(), which returns
     * the constant "LOW".
     */
    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

}
