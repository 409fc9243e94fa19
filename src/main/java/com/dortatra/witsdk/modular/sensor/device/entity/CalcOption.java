package com.dortatra.witsdk.modular.sensor.device.entity;

/**
 * One recorded column: the data key it reads, the name shown for it and the unit shown after the
 * value.
 */
public class CalcOption {
    private String key;
    private String name;
    private String suffix;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
