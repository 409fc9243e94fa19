package com.selmevia.speed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selmevia.speed.training.unity.SpeedUnityPlayer;

/**
 * Shows the Unity player that the activity owns; the activity drives the player's lifecycle.
 */
public class UnityFragment extends Fragment {
    private final SpeedUnityPlayer mUnityPlayer;

    public UnityFragment(SpeedUnityPlayer unityPlayer) {
        mUnityPlayer = unityPlayer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mUnityPlayer.getView();
    }
}
