/*
 * Shows and edits the signed-in user's profile. On start it loads the user from UserRepository,
 * fills the avatar, nickname and phone views, and keeps the avatar URL in headImage. Tapping the
 * avatar asks for storage and camera permissions, then opens a popup offering camera or gallery.
 * The chosen picture is shown at once, uploaded through PublishRepository, and the returned URL is
 * saved as the avatar in a separate request. The save button sends phone, nickname and headImage
 * together and closes the screen on success; both save paths post a RefreshEvent, and every
 * request is bound to end at ActivityEvent.DESTROY.
 */
package com.selmevia.speed.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.permissions.RxPermissions;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.callback.ICallBack;
import com.selmevia.speed.emnu.ClickItemType;
import com.selmevia.speed.emnu.OperateType;
import com.selmevia.speed.event.RefreshEvent;
import com.selmevia.speed.helper.ImagePickerHelper;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.data.FileUploadModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.pop.SelectPhotoPop;
import com.selmevia.speed.retrofit.ApiHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends FastTitleActivity {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.edt_nick_name)
    EditText edtNickName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    /**
     * Avatar URL sent by updateInfo: taken from the loaded profile, then replaced by each
     * successful upload; it stays null if the profile never loads, so an early save sends a null
     * avatar.
     */
    private String headImage;
    private ImagePickerHelper mImagePickerHelper;

    private String getNickName() {
        return edtNickName.getText().toString();
    }

    private String getPhone() {
        return edtPhone.getText().toString();
    }

    @BindView(R.id.tv_add_member)
    TextView mtv_add_member;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_info_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mtv_add_member.setText("保存");
        // Created before any click can reach chooseImage, because gallery results arriving in
        // onActivityResult are only forwarded while this helper is non-null.
        mImagePickerHelper = new ImagePickerHelper(mContext);
        ivUserHead.setOnClickListener(view -> {
            requestPermissions();
        });
        // The load is asynchronous, so the fields stay empty until the response arrives; pressing
        // save before then sends whatever the views hold.
        getUserInfo();
        mtv_add_member.setOnClickListener(view -> {
            updateInfo();
        });
    }

    private void chooseImage() {
        // The popup reports the tapped item through ICallBack; only the two item types checked
        // below do anything.
        SelectPhotoPop selectPhotoPop = new SelectPhotoPop(mContext, new ICallBack() {
            @Override
            public void clickItem(ClickItemType flag) {
                if (flag == ClickItemType.拍摄) {
                    PictureSelector.create(mContext)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only the first captured item is used; a null or empty result
                                    // is ignored, leaving the old avatar in place.
                                    if (result != null && result.size() != 0) {
                                        LocalMedia localMedia = result.get(0);
                                        //更新本地UI
                                        GlideManager.loadCircleImg(localMedia.getRealPath(), ivUserHead);
                                        //网络请求更新后台
                                        updateImage(localMedia.getRealPath());
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else if (flag == ClickItemType.选择相册) {
                    // Request code 1000 is handed to the helper and checked again in the callback,
                    // so the two values must stay equal or gallery picks are dropped.
                    mImagePickerHelper.selectPicture(1000, new ImagePickerHelper.OnPickerImageCallback() {
                        @Override
                        public void onPickerImage(int requestCode, List<String> imgPathList) {
                            if (imgPathList == null || imgPathList.size() == 0) {
                                return;
                            }
                            if (requestCode == 1000) {
                                //更新本地ui
                                GlideManager.loadCircleImg(imgPathList.get(0), ivUserHead);
                                //请求接口更新头像
                                updateImage(imgPathList.get(0));
                            }
                        }
                    });
                }
            }
        });

        new XPopup.Builder(mContext).asCustom(selectPhotoPop).show();
    }

    private void requestPermissions() {

        RxPermissions mRxPermissions = new RxPermissions(this);
        // requestEach emits once per permission; any folds them into one answer, so chooseImage
        // runs once when at least one of them is granted.
        mRxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .any(permission -> permission.granted)
                .subscribe(granted -> {
                    // If neither permission is granted nothing happens and no message is shown.
                    if (granted) {
                        chooseImage();
                    }
                });
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("用户信息");
    }

    private void getUserInfo() {
        UserRepository.getInstance().getUserInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<LoginModel>() {
                    @Override
                    public void _onNext(LoginModel loginModel) {
                        // A failed response leaves the fields empty and headImage null.
                        if (loginModel.isSuccess()) {
                            initUserInfo(loginModel.getUser());
                        }
                    }
                });
    }

    private void updateInfo() {
        // A fresh DTO carrying only phone, name and avatar; any other user fields stay unset in
        // the request.
        LoginModel.UserDTO userDTO = new LoginModel.UserDTO();
        userDTO.setPhone(getPhone());
        userDTO.setName(getNickName());
        userDTO.setAvatar(headImage);
        UserRepository.getInstance().updateUserInfo(userDTO)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastLoadingObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity baseEntity) {
                        // The toast, the refresh event and closing all happen only when
                        // ApiHelper.filterError accepts the response.
                        if (ApiHelper.filterError(baseEntity)) {
                            showToast("修改成功");
                            // Posted before finish so that screens listening for RefreshEvent
                            // reload the profile they show.
                            EventBus.getDefault().post(new RefreshEvent(OperateType.更新用户信息));
                            finish();
                        }
                    }
                });
    }

    private void initUserInfo(LoginModel.UserDTO userDTO) {
        if (userDTO != null) {
            headImage=userDTO.getAvatar();
            // The default head image stands in while loading or when the avatar URL gives no
            // image.
            GlideManager.loadCircleImg(userDTO.getAvatar(), ivUserHead, R.mipmap.ic_default_head);
            edtNickName.setText(userDTO.getName());
            edtPhone.setText(userDTO.getPhone());
        }
    }

    /**
     * A two-step update: the local file is uploaded first, and only the URL the server returns is
     * stored as the avatar.
     */
    private void updateImage(String path) {
        //先请求文件上传接口获取上传后的图片url
        PublishRepository.getInstance().uploadFile(path)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastLoadingObserver<BaseEntity<FileUploadModel>>() {
                    @Override
                    public void _onNext(BaseEntity<FileUploadModel> fileUploadModelBaseEntity) {
                        if (ApiHelper.filterError(fileUploadModelBaseEntity)) {
                            // With no data, headImage keeps its previous value and no avatar
                            // update is sent, even though the new picture is already shown
                            // locally.
                            if (fileUploadModelBaseEntity.getData() != null) {
                                // Stored before the avatar request so that a later full save
                                // through updateInfo also carries the new URL.
                                headImage = fileUploadModelBaseEntity.getData().getUrl();
                                updateUserHead(headImage);
                            }
                        }
                    }
                });
    }

    /**
     * Sends a DTO with only the avatar set. Unlike updateInfo, it leaves the screen open so the
     * user can keep editing.
     */
    private void updateUserHead(String url) {
        LoginModel.UserDTO userDTO = new LoginModel.UserDTO();
        userDTO.setAvatar(url);
        UserRepository.getInstance().updateUserInfo(userDTO)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastLoadingObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity baseEntity) {
                        if (ApiHelper.filterError(baseEntity)) {
                            showToast("修改成功");
                            EventBus.getDefault().post(new RefreshEvent(OperateType.更新用户信息));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data reach the helper, so a cancelled gallery pick is
        // dropped here. Camera captures return through PictureSelector's own callback instead.
        if (resultCode == Activity.RESULT_OK && data != null && mImagePickerHelper != null) {
            mImagePickerHelper.onActivityResult(requestCode, resultCode, data);
        }
    }
}
