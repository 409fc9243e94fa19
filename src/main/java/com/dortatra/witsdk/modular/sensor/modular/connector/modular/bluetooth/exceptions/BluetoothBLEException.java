package com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.exceptions;

/**
 * Thrown when Bluetooth cannot be used: the manager is not initialised or discovery cannot start.
 */
public class BluetoothBLEException extends Exception {
    public BluetoothBLEException(String message) {
        super(message);
    }
}
