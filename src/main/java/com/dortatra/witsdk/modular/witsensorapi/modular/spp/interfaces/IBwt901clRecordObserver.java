/*
 * Callback interface whose single method hands an implementer the Bwt901cl sensor object.
 */
package com.dortatra.witsdk.modular.witsensorapi.modular.spp.interfaces;

import com.dortatra.witsdk.modular.witsensorapi.modular.spp.Bwt901cl;

public interface IBwt901clRecordObserver {
    void onRecord(Bwt901cl sensor);
}
