package com.dortatra.witsdk.modular.sensor.modular.recorder.entity;

import com.dortatra.witsdk.modular.sensor.device.entity.CalcOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns a recorder writes, in order.
 */
public class RecorderOption {
    private final List<CalcOption> recordKeys = new ArrayList<>();

    /**
     * The option's own list: entries added to it become columns.
     */
    public List<CalcOption> getRecordKeys() {
        return recordKeys;
    }
}
