/*
 * Holds the response to a device-remove request; the device counts as removed only when
 * removeDevice equals exactly 1.
 */
package pl.lanvovio.dietandtraining.core.model.wrapper;

public class DeviceRemoveResponseWrapper {
    private String message;
    private int removeDevice;

    public String getMessage() {
        return message;
    }

    public boolean isDeviceRemoved() {
        return removeDevice == 1;
    }
}
