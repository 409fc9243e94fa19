/*
 * Checked exception that carries only a message string, passed to Exception.
 */
package com.dortatra.witsdk.modular.sensor.modular.recorder.exceptions;

public class RecorderException extends Exception
{
    public RecorderException(String message)
    {
        super(message);
    }
}
