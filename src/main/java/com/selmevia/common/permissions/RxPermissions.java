/*
 * Requests runtime permissions and emits one Permission per name. Names already granted become
 * immediate results. The rest go in one system request through a headless fragment kept under a
 * fixed tag, whose PublishSubject emits the answers and completes. Observable.concat puts the
 * granted names first and the requested ones after them, in callback order.
 */
package com.selmevia.common.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and emits one Permission per name: at once for those already
 * granted, after the system's answer for the others.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public RxPermissions(Fragment fragment) {
        // requireActivity throws if the fragment is not attached, so this constructor needs an
        // attached fragment.
        mActivity = fragment.requireActivity();
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            // For example, asking for camera and location with camera already granted emits camera
            // at once, then location after the dialog.
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else {
                asked.add(permission);
            }
        }
        // No request is made when every name is already granted; for an empty list the result
        // completes at once.
        if (!asked.isEmpty()) {
            answers.add(requestFragment().request(asked.toArray(new String[0])));
        }
        return Observable.concat(answers);
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment at once, so requestPermissions can run on it right
            // away.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * A fragment without view that receives the system's answer.
     */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private PublishSubject<Permission> mAnswers;

        Observable<Permission> request(String[] permissions) {
            // Each request gets a new subject that replaces the previous one, so only the latest
            // request receives answers.
            mAnswers = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return mAnswers;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Other request codes are ignored, as are answers that arrive with no subject, for
            // example on a recreated fragment.
            if (requestCode != REQUEST_CODE || mAnswers == null) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                mAnswers.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            mAnswers.onComplete();
        }
    }
}
