/*
 * Checks two pieces of the sensor SDK under Robolectric: the recorder option list built from the
 * application context, and a DeviceModel fed text frames through a WiFi protocol resolver and data
 * processor. The second test shows that a frame is handled only when its leading address matches
 * the device's own. A handled frame both fires the record observer and stores each value under its
 * key, while a foreign frame changes neither.
 */
package com.dortatra.witsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;
import com.dortatra.witsdk.modular.sensor.device.entity.CalcOption;
import com.dortatra.witsdk.modular.sensor.modular.processor.roles.Wt901WiFiDataProcessor;
import com.dortatra.witsdk.modular.sensor.modular.recorder.services.utils.RecorderOptionUtils;
import com.dortatra.witsdk.modular.sensor.modular.resolver.roles.Wt901WifiProtocolResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorSdkTest {

    @Test
    public void recorderColumnsHaveNamesAndUnits() {
        List<String> columns = new ArrayList<>();
        // Each record key is flattened to "key=name/suffix", so a key with no unit ends in a bare
        // slash, as at indexes 13 and 17.
        for (CalcOption option : RecorderOptionUtils.getRecorderOption(RuntimeEnvironment.getApplication()).getRecordKeys()) {
            columns.add(option.getKey() + "=" + option.getName() + "/" + option.getSuffix());
        }
        assertEquals(18, columns.size());
        assertEquals("AccX=加速度X/g", columns.get(0));
        assertEquals("AsZ=角速度Z/°/s", columns.get(5));
        assertEquals("AngleY=角度Y/°", columns.get(7));
        assertEquals("HX=磁场X/μt", columns.get(9));
        assertEquals("T=温度/℃", columns.get(12));
        assertEquals("Q0=四元数0/", columns.get(13));
        assertEquals("VersionNumber=版本号/", columns.get(17));
    }

    @Test
    public void frameSetsValuesOnlyForItsOwnAddress() {
        // The device is built with the same address that the matching frame carries before its
        // colon.
        DeviceModel device = new DeviceModel("209148A1B2C3", new Wt901WifiProtocolResolver(), new Wt901WiFiDataProcessor());
        List<DeviceModel> records = new ArrayList<>();
        // records::add collects each DeviceModel the record observer is given, so records.size()
        // counts handled frames.
        device.registerRecordObserver(records::add);
        // A frame for another address leaves nothing recorded and AngleY still unset.
        device.receiveData("AABBCCDDEEFF: 9,9,9,9,9,9,9,9,9,9,9,9,9,9,9,9\r\n".getBytes());
        assertEquals(0, records.size());
        assertNull(device.getDeviceData("AngleY"));

        device.receiveData("209148A1B2C3: 0.02,-0.01,0.99,1.5,2.5,3.5,10.5,45.25,-90,12,-8,40,25.6,96,-58,5.5\r\n".getBytes());
        assertEquals(1, records.size());
        // Only the first nine frame values are checked, in frame order, each stored as the exact
        // text sent.
        String[] keys = {"AccX", "AccY", "AccZ", "AsX", "AsY", "AsZ", "AngleX", "AngleY", "AngleZ"};
        String[] values = {"0.02", "-0.01", "0.99", "1.5", "2.5", "3.5", "10.5", "45.25", "-90"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], values[i], device.getDeviceData(keys[i]));
        }

        // A foreign frame after a matching one leaves the stored values in place: AngleY keeps
        // 45.25 and the count stays at one.
        device.receiveData("AABBCCDDEEFF: 9,9,9,9,9,9,9,9,9,9,9,9,9,9,9,9\r\n".getBytes());
        assertEquals(1, records.size());
        assertEquals("45.25", device.getDeviceData("AngleY"));
    }
}
