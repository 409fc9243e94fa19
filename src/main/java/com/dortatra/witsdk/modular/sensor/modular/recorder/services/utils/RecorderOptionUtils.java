/*
 * Builds a recorder configuration listing the fields to record, each with a fixed key, a localized
 * display name and a unit suffix. getRecorderOption creates a new RecorderOption on every call,
 * fills in CalcOption entries one field at a time, and appends them to the list returned by the
 * option's getRecordKeys. The order of the add calls sets the order of the entries. Names are read
 * from string resources through the given Context, so that Context must be non-null.
 */
package com.dortatra.witsdk.modular.sensor.modular.recorder.services.utils;

import android.content.Context;

import com.dortatra.sdk.R;
import com.dortatra.witsdk.modular.sensor.device.entity.CalcOption;
import com.dortatra.witsdk.modular.sensor.modular.recorder.entity.RecorderOption;

import java.util.List;

public class RecorderOptionUtils {
    /**
     * Returns 18 entries: AccX to AccZ in g, AsX to AsZ in °/s, AngleX to AngleZ in °, HX to HZ in
     * μt, T in ℃, and Q0 to Q3 plus VersionNumber with an empty suffix.
     */
    public static RecorderOption getRecorderOption(Context context) {
        RecorderOption recorderOption = new RecorderOption();
        // Entries are appended to this list in place, and no list is set back on the option
        // afterwards.
        List<CalcOption> recordKeys = recorderOption.getRecordKeys();

        CalcOption chipTime = new CalcOption();
        chipTime.setKey("ChipTime");
        chipTime.setName(context.getString(R.string.chipTime));
        chipTime.setSuffix("");

        // Each field takes a fixed key string, a name read from a string resource in the context's
        // current locale, and a unit suffix.
        CalcOption accX = new CalcOption();
        accX.setKey("AccX");
        accX.setName(context.getString(R.string.accX));
        accX.setSuffix("g");
        CalcOption accY = new CalcOption();
        accY.setKey("AccY");
        accY.setName(context.getString(R.string.accY));
        accY.setSuffix("g");
        CalcOption accZ = new CalcOption();
        accZ.setKey("AccZ");
        accZ.setName(context.getString(R.string.accZ));
        accZ.setSuffix("g");

        CalcOption asX = new CalcOption();
        asX.setKey("AsX");
        asX.setName(context.getString(R.string.asX));
        asX.setSuffix("°/s");
        CalcOption asY = new CalcOption();
        asY.setKey("AsY");
        asY.setName(context.getString(R.string.asY));
        asY.setSuffix("°/s");
        CalcOption asZ = new CalcOption();
        asZ.setKey("AsZ");
        asZ.setName(context.getString(R.string.asZ));
        asZ.setSuffix("°/s");

        CalcOption angleX = new CalcOption();
        angleX.setKey("AngleX");
        angleX.setName(context.getString(R.string.angleX));
        angleX.setSuffix("°");
        CalcOption angleY = new CalcOption();
        angleY.setKey("AngleY");
        angleY.setName(context.getString(R.string.angleY));
        angleY.setSuffix("°");
        CalcOption angleZ = new CalcOption();
        angleZ.setKey("AngleZ");
        angleZ.setName(context.getString(R.string.angleZ));
        angleZ.setSuffix("°");

        CalcOption hX = new CalcOption();
        hX.setKey("HX");
        hX.setName(context.getString(R.string.hX));
        hX.setSuffix("μt");
        CalcOption hY = new CalcOption();
        hY.setKey("HY");
        hY.setName(context.getString(R.string.hY));
        hY.setSuffix("μt");
        CalcOption hZ = new CalcOption();
        hZ.setKey("HZ");
        hZ.setName(context.getString(R.string.hZ));
        hZ.setSuffix("μt");

        CalcOption t = new CalcOption();
        t.setKey("T");
        t.setName(context.getString(R.string.t));
        t.setSuffix("℃");

        // Q0 to Q3 carry no unit, so their suffix is the empty string.
        CalcOption q0 = new CalcOption();
        q0.setKey("Q0");
        q0.setName(context.getString(R.string.q0));
        q0.setSuffix("");
        CalcOption q1 = new CalcOption();
        q1.setKey("Q1");
        q1.setName(context.getString(R.string.q1));
        q1.setSuffix("");
        CalcOption q2 = new CalcOption();
        q2.setKey("Q2");
        q2.setName(context.getString(R.string.q2));
        q2.setSuffix("");
        CalcOption q3 = new CalcOption();
        q3.setKey("Q3");
        q3.setName(context.getString(R.string.q3));
        q3.setSuffix("");

        CalcOption versionNumber = new CalcOption();
        versionNumber.setKey("VersionNumber");
        versionNumber.setName(context.getString(R.string.versionNumber));
        versionNumber.setSuffix("");

        // These calls run from AccX to VersionNumber, and the entries appear in the returned list
        // in that order, so reordering the calls reorders the list.
        recordKeys.add(accX);
        recordKeys.add(accY);
        recordKeys.add(accZ);
        recordKeys.add(asX);
        recordKeys.add(asY);
        recordKeys.add(asZ);
        recordKeys.add(angleX);
        recordKeys.add(angleY);
        recordKeys.add(angleZ);
        recordKeys.add(hX);
        recordKeys.add(hY);
        recordKeys.add(hZ);
        recordKeys.add(t);
        recordKeys.add(q0);
        recordKeys.add(q1);
        recordKeys.add(q2);
        recordKeys.add(q3);
        recordKeys.add(versionNumber);

        return recorderOption;
    }
}
