/*
 * Runs one training session for the ActionModel passed in the launching Intent. It loops the demo
 * video, hosts a Unity player in a fragment, and scans Bluetooth for Bwt901cl (SPP) and Bwt901ble
 * (BLE) sensors. initView builds the screen, then starts discovery and a three-second countdown.
 * onFoundSPP and onFoundBle open each newly named device and register this activity as its record
 * observer. Each onRecord callback parses the angles and sends the Y angle to Unity through
 * Unity3DCall; the SPP path also counts reps against the target angle. Activity lifecycle, memory,
 * focus and input events are all forwarded to mUnityPlayer, and onDestroy closes the sensors.
 */
package com.selmevia.speed.training;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.AppContext;
import com.selmevia.speed.AppPref;
import com.selmevia.speed.R;
import com.selmevia.speed.UnityFragment;
import com.selmevia.speed.helper.MediaPlayerHelper;
import com.selmevia.speed.pop.BottomActionPop;
import com.selmevia.speed.training.data.ActionModel;
import com.selmevia.speed.training.unity.SpeedUnityPlayer;
import com.selmevia.speed.unity.Unity3DCall;
import com.selmevia.speed.widget.CustomAlertDialog;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.MultiWindowSupport;
import com.dortatra.witsdk.modular.sensor.device.exceptions.OpenDeviceException;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.BluetoothBLE;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.BluetoothSPP;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.WitBluetoothManager;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.exceptions.BluetoothBLEException;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.interfaces.IBluetoothFoundObserver;
import com.dortatra.witsdk.modular.witsensorapi.modular.ble5.Bwt901ble;
import com.dortatra.witsdk.modular.witsensorapi.modular.ble5.interfaces.IBwt901bleRecordObserver;
import com.dortatra.witsdk.modular.witsensorapi.modular.spp.Bwt901cl;
import com.dortatra.witsdk.modular.witsensorapi.modular.spp.interfaces.IBwt901clRecordObserver;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.BasisVideoController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the scan callback, as the record observer for both sensor kinds, and as the Unity
 * player's lifecycle listener.
 */
public class TrainActivity extends FastTitleActivity implements IBluetoothFoundObserver, IBwt901clRecordObserver,
        IBwt901bleRecordObserver, IUnityPlayerLifecycleEvents {

    private static final int MSG_CONNECT_STATE = 0x1;
    private static final int MSG_CONNECT_STATE_RE = 0x2;

    /**
     * Stores the model name in AppPref before launching. The model travels as a Serializable
     * extra, which initView reads back under the same "headDataModel" key.
     */
    public static void showTrainActivity(Context context, ActionModel headDataModel) {
        Intent intent = new Intent(context, TrainActivity.class);
        new AppPref(context).saveAction(headDataModel.getModelName());
        intent.putExtra("headDataModel", headDataModel);
        context.startActivity(intent);
    }

    @BindView(R.id.video_player)
    VideoPlayer videoPlayer;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.unity_main_frame)
    FrameLayout frameLayout;
    @BindView(R.id.txt_status_action_content)
    TextView txt_status_action_content;
    @BindView(R.id.tv_device_connect)
    RadiusTextView tv_device_connect;
    @BindView(R.id.countdownTextView)
    TextView mCountdownTextView;
    @BindView(R.id.txt_name_number)
    TextView txt_name_number;
    // 当前倒计时值
    private int mCountdownValue = 3;
    private ValueAnimator mCountdownAnimator;
    /**
     * finishCount is the number of reps counted so far. isFinshing is a latch that is set while
     * the angle stays at or above target, so one pass over the target counts once.
     */
    private int finishCount = 0;
    private boolean isFinshing = false;
    private int groupItemCount=-1;
    //目标值
    private Double targetAngle = -1.0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化Fastlib
        FastManager.init(AppContext.getInstance());
        // Hands Unity the action id stored in AppPref before the view and Unity setup in initView.
        Unity3DCall.UnitySetId(new AppPref(this.mContext).geActionId());
        MediaPlayerHelper.playSound(mContext, R.raw.music_init);
    }

    /**
     * Re-sends the current Y angle to Unity as the baseline, preferring the SPP sensor over the
     * BLE one. If neither sensor has reported, or AngleY is empty, the last stored angley is
     * reused. A non-numeric reading throws NumberFormatException.
     */
    @OnClick(R.id.txt_status)
    public void onClick() {
        if (bwt901cl != null) {
            if (!TextUtils.isEmpty(bwt901cl.getDeviceData("AngleY"))) {
                angley = Double.parseDouble(bwt901cl.getDeviceData("AngleY"));
            }
        } else if (bwt901ble != null) {
            if (!TextUtils.isEmpty(bwt901ble.getDeviceData("AngleY"))) {
                angley = Double.parseDouble(bwt901ble.getDeviceData("AngleY"));
            }
        }
        Unity3DCall.initAction(new AppPref(this.mContext).geActionId(), angley);
    }

    private ActionModel headDataModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extra must be present. If the activity starts without it, headDataModel is null and
        // the next line throws.
        headDataModel = (ActionModel) getIntent().getSerializableExtra("headDataModel");
        // Counting is enabled only for a positive group count. Without one, targetAngle stays -1 and
        // senBwt901clData never counts reps.
        if (headDataModel.getGroupItemCount() > 0) {
            groupItemCount = headDataModel.getGroupItemCount();
            txt_name_number.setVisibility(View.VISIBLE);
            txt_name_number.setText("0/" + headDataModel.getGroupItemCount());
            // An empty target keeps -1 and so leaves counting off. A non-numeric target throws
            // NumberFormatException.
            targetAngle = TextUtils.isEmpty(headDataModel.getTarget()) ? -1.0 : Double.parseDouble(headDataModel.getTarget());
        }
        Log.e("trainer", "加载动作库 " + headDataModel.toString());

        // Overrides the swipe handler with an empty body, so horizontal drags cannot seek the
        // looping video.
        mController = new BasisVideoController(mContext) {
            @Override
            protected void slideToChangePosition(float deltaX) {
                // 不允许滑动调整进度
            }
        };
        mController.setEnableOrientation(false); //是否开启屏幕旋转
        mController.setEnableInNormal(true);

        videoPlayer.setLooping(true);  //循环播放
        videoPlayer.setController(mController);
        videoPlayer.setUrl(headDataModel.getVideoUrl());  //设置视频的播放地址
        videoPlayer.start();  //开始播放

        // The activity is passed both as the context and as the IUnityPlayerLifecycleEvents
        // listener.
        mUnityPlayer = new SpeedUnityPlayer(this, this);
        mUnityPlayer.requestFocus();
        // connect to unity main
        unityFragment = new UnityFragment(mUnityPlayer);
        // On recreation, the FragmentManager restores the fragment it already had, so the fragment
        // is only added on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.unity_main_frame, unityFragment).commit();
        }

        this.txtName.setText(headDataModel.getName());
        this.txtInfo.setText(headDataModel.getAction_desc());
        // 在视图初始化之后立即设置unity内容
        Unity3DCall.setBackground();
        Unity3DCall.hideLog();
        // Must run before startDiscovery, which calls WitBluetoothManager.getInstance().
        WitBluetoothManager.initInstance(this);
        startDiscovery();
        // 开始倒计时动画
        startLiveCountdown();
        txt_status_action_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("trainer", "动作详情 " + headDataModel.getAction_desc());
                BottomActionPop bottomActionPop = new BottomActionPop(mContext, headDataModel);
                new XPopup.Builder(mContext).asCustom(bottomActionPop).show();
            }
        });
        // Lets the user scan again. startDiscovery first drops the known SPP devices, so those can
        // be found and opened again.
        tv_device_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDiscovery();
            }
        });
    }

    /**
     * Animates an int from 3 down to 0 over 3000 ms. The text changes only when the interpolated
     * value steps to a new integer, showing 3, then 2, then 1, then 0, and the view is hidden at
     * the end. The animator is kept in mCountdownAnimator so onDestroy can cancel it.
     */
    private void startLiveCountdown() {
        mCountdownValue = 3; // 重置倒计时值
        ValueAnimator animator = ValueAnimator.ofInt(3, 0);
        animator.setDuration(3000); // 动画持续3秒

        animator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            if (animatedValue != mCountdownValue) {
                mCountdownValue = animatedValue;
                mCountdownTextView.setText(String.valueOf(animatedValue));
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCountdownTextView.setVisibility(View.GONE); // 动画结束后隐藏文本视图
            }
        });

        // 开始动画
        mCountdownAnimator = animator;
        animator.start();
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("训练");
        titleBarView.setLeftTextDrawable(R.mipmap.ic_white_back);
        titleBarView.setLeftTextPadding(50, 50, 60, 50);
        titleBarView.setTitleMainTextColor(Color.WHITE);

        titleBarView.setBackgroundResource(R.drawable.shape_title_bar_bg);

        // The back arrow asks for confirmation. The negative button only closes the dialog, and
        // the positive button closes it and finishes the activity.
        titleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomAlertDialog.Builder(TrainActivity.this).setTitle("提示").setMessage("是否要退出训练").
                        setNegativeButton("继续训练", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("退出训练", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_train_layout;
    }

    /**
     * Closes and unregisters every SPP device and clears the list, because onFoundSPP skips names
     * already in the list. bwt901bleList is left as is, so a BLE device already listed is still
     * skipped. The observer is registered before the scan starts, so found devices reach this
     * activity. A BluetoothBLEException is only logged, and no scan runs.
     */
    public void startDiscovery() {
        for (int i = 0; i < bwt901clList.size(); i++) {
            Bwt901cl bwt901Cl = bwt901clList.get(i);
            bwt901Cl.removeRecordObserver(this);
            bwt901Cl.close();
        }
        bwt901clList.clear();
        try {
            WitBluetoothManager manager = WitBluetoothManager.getInstance();
            manager.registerObserver(this);
            manager.startDiscovery();
        } catch (BluetoothBLEException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the observer first, so no found-device callback arrives while the scan is stopping.
     */
    public void stopDiscovery() {
        try {
            WitBluetoothManager manager = WitBluetoothManager.getInstance();
            manager.removeObserver(this);
            manager.stopDiscovery();
        } catch (BluetoothBLEException e) {
            e.printStackTrace();
        }
    }

    /**
     * The SPP sensor that reported most recently. onRecord sets it, and onClick reads it.
     */
    private Bwt901cl bwt901cl;

    /**
     * Builds one "label:value°" text for X, Y and Z, tab-separated and ending in a newline.
     * onRecord uses it for its SPP log line.
     */
    private String getBwt901clDeviceData(Bwt901cl imu) {
        return getString(R.string.angleX) + ":" + imu.getDeviceData("AngleX") + "° \t"
                + getString(R.string.angleY) + ":" + imu.getDeviceData("AngleY") + "° \t"
                + getString(R.string.angleZ) + ":" + imu.getDeviceData("AngleZ") + "° \n";
    }

    private Bwt901ble bwt901ble;

    private String getBwt901bleDeviceData(Bwt901ble imu) {
        return getString(R.string.angleX) + ":" + imu.getDeviceData("AngleX") + "° \t"
                + getString(R.string.angleY) + ":" + imu.getDeviceData("AngleY") + "° \t"
                + getString(R.string.angleZ) + ":" + imu.getDeviceData("AngleZ") + "° \n";
    }

    @Override
    public void onRecord(Bwt901ble bwt901ble) {
        Log.d("MessageManager", "onRecord 蓝牙5.0" + bwt901ble.getDeviceName());
        this.bwt901ble = bwt901ble;
        getBwt901bleDeviceData(bwt901ble);
        TextView deviceDataTextView = findViewById(R.id.deviceDataTextView);
        runOnUiThread(() -> tv_device_connect.setText("连接成功"));
        senBwt901bleData(bwt901ble);
    }

    /**
     * An empty reading stays 0, and a non-numeric one throws NumberFormatException, which the
     * JSONException catch does not handle. The JSON holds absolute values, while Unity receives
     * the signed Y angle.
     */
    private void senBwt901bleData(Bwt901ble imu) {
        JSONObject jsonObject = new JSONObject();
        double angleY = 0;
        double angleX = 0;
        double angleZ = 0;
        try {
            // 获取 X 角度
            if (!TextUtils.isEmpty(imu.getDeviceData("AngleX"))) {
                angleX = Double.parseDouble(imu.getDeviceData("AngleX"));
            }
            // 获取 Y 角度
            if (!TextUtils.isEmpty(imu.getDeviceData("AngleY"))) {
                angleY = Double.parseDouble(imu.getDeviceData("AngleY"));
            }

            // 获取 Z 角度
            if (!TextUtils.isEmpty(imu.getDeviceData("AngleZ"))) {
                angleZ = Double.parseDouble(imu.getDeviceData("AngleZ"));
            }

            jsonObject.put("x", Math.abs(angleX));
            jsonObject.put("y", Math.abs(angleY));
            jsonObject.put("z", Math.abs(angleZ));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("MessageManager", "Bwt901ble--角度hhhhhh" + angleY);
        //真实角度数据
        Unity3DCall.UnitySendActionMessage(angleY);

    }

    /**
     * Baseline Y angle passed to Unity3DCall.initAction. It is set from the first SPP record and
     * from the txt_status click.
     */
    private double angley = 0;

    /**
     * Parses the angles the same way as the BLE path, then counts reps on the signed Y angle. With
     * a target of 60 and readings 30, 61, 65, 40, 62: the reading 61 counts and sets the latch, 65
     * is ignored, 40 clears the latch, and 62 counts again, giving 2.
     */
    private void senBwt901clData(Bwt901cl imu) {
        JSONObject jsonObject = new JSONObject();
        double angleY = 0;
        double angleZ = 0;
        double angleX = 0;

        try {

            // 获取 X 角度
            if (!TextUtils.isEmpty(imu.getDeviceData("AngleX"))) {
                angleX = Double.parseDouble(imu.getDeviceData("AngleX"));
            }

            // 获取 Y 角度
            if (!TextUtils.isEmpty(imu.getDeviceData("AngleY"))) {
                angleY = Double.parseDouble(imu.getDeviceData("AngleY"));
            }

            // 获取 Z 角度
            if (!TextUtils.isEmpty(imu.getDeviceData("AngleZ"))) {
                angleZ = Double.parseDouble(imu.getDeviceData("AngleZ"));
            }

            jsonObject.put("x", Math.abs(angleX));
            jsonObject.put("y", Math.abs(angleY));
            jsonObject.put("z", Math.abs(angleZ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("MessageManager", "Bwt901cl--角度" + angleY);
        // 有目标值时，角度达到目标计一次完成
        if (targetAngle > -1) {
            if (angleY >= targetAngle) {
                if (!isFinshing) {
                    isFinshing = true;
                    finishCount++;
                    // The label update and the sound are posted to the UI thread. The finish sound
                    // plays for every rep once finishCount reaches the group count.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txt_name_number.setText(finishCount + "/" + headDataModel.getGroupItemCount());
                            if (finishCount >= headDataModel.getGroupItemCount()) {
                                MediaPlayerHelper.playSound(mContext, R.raw.music_finish);
                            }
                        }
                    });
                }
            } else {
                isFinshing = false;
            }
        }
        //真实角度数据
        Unity3DCall.UnitySendActionMessage(angleY);

        Log.d("getData", jsonObject.toString());
    }

    /**
     * BLE devices opened in this session, kept unique by device name.
     */
    private List<Bwt901ble> bwt901bleList = new ArrayList<>();

    @Override
    public void onFoundBle(BluetoothBLE bluetoothBLE) {
        Log.d("MessageManager", "onFoundBle" + bluetoothBLE.getName());
        Bwt901ble bwt901 = new Bwt901ble(bluetoothBLE);
        boolean isContain = false;

        for (int i = 0; i < bwt901bleList.size(); i++) {
            if (Objects.equals(bwt901bleList.get(i).getDeviceName(), bwt901.getDeviceName())) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            bwt901bleList.add(bwt901);
            bwt901.registerRecordObserver(this);
            try {
                bwt901.open();
            } catch (OpenDeviceException e) {
                e.printStackTrace();
                // Forgotten, so the next scan tries it again.
                bwt901bleList.remove(bwt901);
                return;
            }
            runOnUiThread(() -> tv_device_connect.setText("连接成功"));
        }
    }

    /**
     * SPP devices opened since the last startDiscovery, kept unique by device name.
     */
    private List<Bwt901cl> bwt901clList = new ArrayList<>();

    @Override
    public void onFoundSPP(BluetoothSPP bluetoothSPP) {
        Log.e("MessageManager", "onFoundSPP" + bluetoothSPP.getName());
        Bwt901cl bwt901cl = new Bwt901cl(bluetoothSPP);
        boolean isContain = false;

        for (int i = 0; i < bwt901clList.size(); i++) {
            if (Objects.equals(bwt901clList.get(i).getDeviceName(), bwt901cl.getDeviceName())) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            bwt901clList.add(bwt901cl);
            bwt901cl.registerRecordObserver(this);
            try {
                bwt901cl.open();
            } catch (OpenDeviceException e) {
                e.printStackTrace();
                return;
            }
            runOnUiThread(() -> tv_device_connect.setText("连接成功"));
        }
    }

    private UnityFragment unityFragment;

    @Override
    public void onUnityPlayerQuitted() {
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // When Unity unloads, the task moves to the background and the activity is not finished.
        moveTaskToBack(true);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new Intent before Unity receives it.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    /**
     * Unity is destroyed first, then the scan observer is removed so discovery no longer calls
     * back into this activity; the countdown stops and the opened sensors are closed.
     */
    protected void onDestroy() {
        // mUnityPlayer and mCountdownAnimator are both assigned in initView, and they are used
        // here without null checks.
        mUnityPlayer.destroy();
        // 停止蓝牙搜索
        stopDiscovery();
        // 倒计时未结束就离开时停止动画，它不再写已解绑的视图
        mCountdownAnimator.cancel();
        for (Bwt901cl item : bwt901clList) {
            item.removeRecordObserver(this);
            item.close();
        }
        for (Bwt901ble item : bwt901bleList) {
            item.close();
        }
        super.onDestroy();
    }

    protected void onStop() {
        super.onStop();

        // When resizable windows are allowed, Unity keeps running while the window is visible but
        // unfocused, and pauses only on stop. Otherwise onPause and onResume handle it.
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.pause();
        }
    }

    protected void onStart() {
        super.onStart();
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.resume();
        }
    }

    protected void onPause() {
        super.onPause();
        if (!MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.pause();
        }
    }

    protected void onResume() {
        super.onResume();
        if (!MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.resume();
        }
    }

    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL reaches Unity's low-memory handler.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) mUnityPlayer.lowMemory();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    /**
     * The boolean that injectEvent returns tells Android whether the event was consumed.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // KeyEvent.ACTION_MULTIPLE goes straight to Unity. Other key actions
        // reach Unity through onKeyDown/onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    private BasisVideoController mController;

    public SpeedUnityPlayer mUnityPlayer;

    @Override
    public void onRecord(Bwt901cl bwt901cl) {
        Log.e("MessageManager", "onRecord 蓝牙2.0" + bwt901cl.getDeviceName());
        // The first SPP record sends the baseline to Unity. If its AngleY is empty, isInit is
        // still cleared, so no baseline is sent until the txt_status click.
        this.bwt901cl = bwt901cl;
        String deviceDataStr = getBwt901clDeviceData(bwt901cl);
        Log.d("MessageManager", "onRecord 蓝牙2.0" + deviceDataStr);
        TextView deviceDataTextView = findViewById(R.id.deviceDataTextView);
        //初始化角度
        if (isInit) {
            Log.d("MessageManager", "onRecord 蓝牙2.0 初始化");
            if (!TextUtils.isEmpty(bwt901cl.getDeviceData("AngleY"))) {
                angley = Double.parseDouble(bwt901cl.getDeviceData("AngleY"));
                Unity3DCall.initAction(new AppPref(this.mContext).geActionId(), angley);
            }
            isInit = false;
        }
        runOnUiThread(() -> tv_device_connect.setText("连接成功"));
        senBwt901clData(bwt901cl);
    }


    /**
     * True until the first SPP record has been processed.
     */
    private boolean isInit = true;
}
