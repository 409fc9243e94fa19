/*
 * Lets the user pick a video, have it processed by TrimVideoActivity, upload the returned file and
 * then submit the uploaded URL as a rehabilitation video. The gallery pick in chooseVideo only
 * launches TrimVideoActivity. The path returned in onActivityResult starts uploadVideo, which
 * stores the server URL in mUploadUrl. The bottom button sends that URL through CommitVideo, so an
 * upload must succeed before a submit. Separately, getSystemConfigs fills mAnliVideo and the
 * description text from a config group when the view is set up, and tapping the thumbnail plays
 * mAnliVideo.
 */
package com.selmevia.speed.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.tab.CommonTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.selmevia.common.FastManager;
import com.selmevia.common.entity.FastTabEntity;
import com.selmevia.common.immersive.ImmersionBar;
import com.selmevia.common.impl.widget.FastLoadDialog;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.module.activity.FastMainActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.TrimVideoActivity;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.data.GroupBean;
import com.selmevia.speed.mine.RehabilitationRecordDetailsActivity;
import com.selmevia.speed.mine.data.FileUploadModel;
import com.selmevia.speed.player.VideoPlayerActivity;
import com.selmevia.speed.retrofit.ApiHelper;
import com.selmevia.speed.utils.GlideEngine;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class RehabilitationVideoActivity extends FastMainActivity {
    @BindView(R.id.iv_player_rehabilitation)
    ImageView ivPlayerRehabilitation;
    @BindView(R.id.tv_ic_back)
    TextView tvIcBack;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.iv_rehabilitation_video_thumb)
    ImageView ivRehabilitationVideoThumb;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    @BindView(R.id.tv_video_record)
    TextView tvVideoRecord;
    @BindView(R.id.tv_kfVideo_dis)
    TextView mtv_kfVideo_dis;

    @BindView(R.id.iv_upload_video)
    ImageView iv_upload_video;

    /**
     * Set from the config entry keyed "today_recovery_video_demo"; while it is null or empty,
     * tapping the thumbnail shows a toast instead of opening the player.
     */
    private String mAnliVideo;
    /**
     * Created lazily by showMyLoading and set back to null by dismissMyProgressDialog, so each
     * show after a dismiss builds a new dialog.
     */
    private FastLoadDialog mDialog;
    /**
     * mUploadUrl stays null until an upload response passes ApiHelper.filterError with non-null
     * data; the submit button checks it before calling CommitVideo.
     */
    private String videoPath ,mUploadUrl ;

    /**
     * Finishes directly rather than deferring to the superclass's back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * No tabs are used on this screen, so the tab list is null and setTabLayout does nothing.
     */
    @Override
    public List<FastTabEntity> getTabList() {
        return null;
    }

    @Override
    public void setTabLayout(CommonTabLayout commonTabLayout) {


    }

    /**
     * Applies a transparent status bar as a side effect before handing back the layout id.
     */
    @Override
    public int getContentLayout() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        return R.layout.activity_rehabilitation_video_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        tvIcBack.setOnClickListener(v -> finish());
        // Opens the record details screen with the video variant selected through the bundle key.
        tvVideoRecord.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(RehabilitationRecordDetailsActivity.INTENT_REHABILITATION_KEY, RehabilitationRecordDetailsActivity.INTENT_REHABILITATION_VIDEO);
            FastUtil.startActivity(mContext, RehabilitationRecordDetailsActivity.class, bundle);
        });

        iv_upload_video.setOnClickListener(v -> {
            chooseVideo();
        });

        // Submits only an already uploaded URL; without one it shows a toast and sends nothing.
        tvBottomBack.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mUploadUrl)) {
                showToast("请先上传视频");
                return;
            }
            CommitVideo(mUploadUrl); //提交康复视频
        });

        // Runs once per initView; the thumbnail and description stay empty until this request
        // answers.
        getSystemConfigs(); //获取视频样例

        ivRehabilitationVideoThumb.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mAnliVideo)) {
                showToast("暂未获取到案例视频");
                return;
            }
            VideoPlayerActivity.IntentVideoPlayerActivity(mContext, mAnliVideo);
        });
    }

    /**
     * Selection is limited to a single video. Its real path goes to TrimVideoActivity, and the
     * upload starts only when that screen's result arrives in onActivityResult.
     */
    private void chooseVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty pick does nothing; onCancel is likewise empty.
                        if (result == null || result.size() == 0) {
                            return;
                        }

                        String outputPath = result.get(0).getRealPath();
                        Log.e("speedlog", "视频地址 " + outputPath);
                        TrimVideoActivity.startActivity(mContext, outputPath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The message is applied only when a new dialog is created, so calling again while one exists
     * reshows it with its earlier message.
     */
    public void showMyLoading(String msg) {
        if (mDialog == null) {
            mDialog = FastManager.getInstance().getLoadingDialog().createLoadingDialog(this);
            if (!TextUtils.isEmpty(msg)) {
                mDialog.setMessage(msg);
            }
        }
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * Dropping the reference after dismissing makes the next showMyLoading create a fresh dialog.
     */
    public void dismissMyProgressDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

    }

    /**
     * 上传视频文件
     */
    private void uploadVideo(String path) {
        // The dialog shown here is dismissed in both _onNext and onError, so it closes whether the
        // request succeeds or fails.
        showMyLoading("上传文件中.....");
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so no
        // callback runs against destroyed views.
        PublishRepository.getInstance().uploadFile(path).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new FastLoadingObserver<BaseEntity<FileUploadModel>>() {
                    @Override
                    public void _onNext(BaseEntity<FileUploadModel> data) {

                        Log.e("speedlog", "上传文件成功 " + data.success);
                        dismissMyProgressDialog();
                        // On a rejected response the error is toasted and mUploadUrl keeps any URL
                        // from an earlier successful upload.
                        if (ApiHelper.filterError(data)) {
                            if (data.getData() != null) {
                                mUploadUrl = data.getData().getUrl();
                            }
                        } else {
                            showToast(data.errMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissMyProgressDialog();
                        super.onError(e);
                    }
                });
    }


    /***
     *  (康复视频) 提交
     */
    private void CommitVideo(String VideoUrl) {
        // On success this shows a toast and closes the screen; on failure it shows the server's
        // error message and stays open.
        PublishRepository.getInstance().recoveryVideo(VideoUrl)
                .subscribe(new FastLoadingObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity data) {
                        if (data.success) {
                            showToast("提交成功");
                            finish();
                        } else {
                            showToast(data.errMessage);
                        }

                    }
                });
    }

    /***
     * 获取案例视频及说明文字
     */
    private void getSystemConfigs() {
        // Reads the "PageSettingsGroup" configs, which supply both the sample video and its
        // description text.
        PublishRepository.getInstance().getSystemConfigs("PageSettingsGroup").subscribe(new FastLoadingObserver<BaseEntity<GroupBean>>() {
            @Override
            public void _onNext(BaseEntity<GroupBean> response) {
                if (response.success) {
                    if (response.getData() != null
                            && response.getData().getGroups() != null
                            && response.getData().getGroups().getConfigs() != null
                            && response.getData().getGroups().getConfigs().size() > 0) {
                        // The first config whose key matches supplies the sample video, and the
                        // loop stops there. Glide's frame(0) decodes the frame at time zero of
                        // that video URL as the thumbnail image.
                        for (GroupBean.GroupsDTO.ConfigDTO data : response.getData().getGroups().getConfigs()) {
                            if ("today_recovery_video_demo".equals(data.getKey())) {
                                mAnliVideo = data.getValue();

                                Log.e("speedlog", "获取案例视频 " + mAnliVideo);
                                if (!TextUtils.isEmpty(mAnliVideo)) {
                                    Glide.with((Activity) mContext).setDefaultRequestOptions(new RequestOptions()
                                            .frame(0)
                                            .fitCenter()).load(mAnliVideo).into(ivRehabilitationVideoThumb);

                                }
                                break;
                            }
                        }

                        // A separate pass finds the description entry, so it is shown even when no
                        // sample video entry exists.
                        for (GroupBean.GroupsDTO.ConfigDTO data : response.getData().getGroups().getConfigs()) {
                            if ("today_recovery_video_text".equals(data.getKey())) {
                                mtv_kfVideo_dis.setText(data.getValue());
                                break;
                            }
                        }
                    }

                } else {
                    showToast(response.errMessage);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 5 with RESULT_OK is handled, and the intent's "outputPath" extra is
        // read as the processed video path. That path starts the upload and is shown as a preview
        // on the upload button.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            String outputPath = data.getStringExtra("outputPath");
            videoPath = outputPath;
            uploadVideo(outputPath);
            GlideManager.loadImg(videoPath, iv_upload_video);
        }

    }
}
