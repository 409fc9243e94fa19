package com.dortatra.witsdk.modular.sensor.device.exceptions;

/**
 * Thrown when a sensor's link cannot be opened.
 */
public class OpenDeviceException extends Exception {
    public OpenDeviceException(String message) {
        super(message);
    }
}
