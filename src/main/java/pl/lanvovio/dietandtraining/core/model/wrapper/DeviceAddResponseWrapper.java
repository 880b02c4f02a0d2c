/*
 * Holds the response to a device-add request; the device counts as added only when addDevice
 * equals 1.
 */
package pl.lanvovio.dietandtraining.core.model.wrapper;

public class DeviceAddResponseWrapper {
    private String message;
    private int addDevice;

    public String getMessage() {
        return message;
    }

    public boolean isDeviceAdded() {
        return addDevice == 1;
    }
}
