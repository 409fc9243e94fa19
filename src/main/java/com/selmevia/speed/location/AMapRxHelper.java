package com.selmevia.speed.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.selmevia.speed.AppContext;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Wraps one AMap location request in an Observable. The caller sets the client's options and
 * starts it in init; a fix is emitted, and a failed one (or a client that can't be made, as
 * where there is no location service) ends the Observable with the AMap client's own error.
 */
public class AMapRxHelper {

    public static Observable<AMapLocation> createAMapLocation(Consumer<AMapLocationClient> init) {
        return Observable.create(emitter -> {
            AMapLocationClient client = new AMapLocationClient(AppContext.getInstance());
            emitter.setCancellable(client::onDestroy);
            client.setLocationListener(location -> {
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    emitter.onNext(location);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception(location == null ? "no location"
                            : location.getErrorCode() + " " + location.getErrorInfo()));
                }
            });
            init.accept(client);
        });
    }
}
