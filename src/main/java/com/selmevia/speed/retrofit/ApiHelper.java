package com.selmevia.speed.retrofit;

import com.selmevia.common.util.ToastUtil;
import com.selmevia.speed.base.BaseEntity;

/**
 * Checks a server answer: true when it succeeded, else its errMessage is shown.
 */
public class ApiHelper {

    public static boolean filterError(BaseEntity entity) {
        if (entity == null) {
            return false;
        }
        if (!entity.success) {
            ToastUtil.show(entity.errMessage);
        }
        return entity.success;
    }
}
