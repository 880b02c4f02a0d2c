/*
 * Sets the presenter field of an AddMeasurementDialogFragment to the given
 * AddMeasurementPresenter, overwriting any earlier value.
 */
package pl.lanvovio.dietandtraining.ui.measurement;

public final class TutorialInjector {
    public static void injectPresenter(AddMeasurementDialogFragment addMeasurementDialogFragment, AddMeasurementPresenter addMeasurementPresenter) {
        addMeasurementDialogFragment.presenter = addMeasurementPresenter;
    }
}
