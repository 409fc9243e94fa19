/*
 * Lets the user view and edit their account: avatar, name, phone and password. initView loads the
 * current profile into the fields and wires up the avatar and save controls. Tapping the avatar
 * asks for storage and camera permission, then offers a choice of camera or album. The picked
 * image is shown at once and uploaded, and the returned URL is kept in headImage. Saving sends the
 * edited fields together with headImage and, on success, closes the host activity.
 */
package com.selmevia.speed.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.module.fragment.FastTitleFragment;
import com.selmevia.common.permissions.RxPermissions;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.callback.ICallBack;
import com.selmevia.speed.emnu.ClickItemType;
import com.selmevia.speed.helper.ImagePickerHelper;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.data.FileUploadModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.pop.SelectPhotoPop;
import com.selmevia.speed.retrofit.ApiHelper;

import java.util.ArrayList;

public class SettingAccountSecurityFragment extends FastTitleFragment {
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.edt_nick_name)
    EditText edtNickName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.txt_password)
    EditText txtPassword;
    @BindView(R.id.tv_add_member)
    TextView mtv_add_member;

    /**
     * Created in initView; it runs the album picker and receives the results forwarded by
     * onActivityResult.
     */
    private ImagePickerHelper mImagePickerHelper;
    /**
     * Avatar URL sent on save: at first the profile's existing avatar, then the URL from the
     * latest successful upload.
     */
    private String headImage;

    public static SettingAccountSecurityFragment newInstance() {
        Bundle args = new Bundle();
        SettingAccountSecurityFragment fragment = new SettingAccountSecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Relabels this view as the save button; its click runs updateInfo.
        mtv_add_member.setText("保存");
        mImagePickerHelper = new ImagePickerHelper(mContext);
        // Tapping the avatar goes through the permission request first; chooseImage runs only once
        // permission is granted.
        ivUserHead.setOnClickListener((view) -> {
            requestPermissions();
        });
        // Loads the profile asynchronously, so the fields stay empty until the response arrives.
        getUserInfo();
        mtv_add_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateInfo();
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_setting_account_security_layout;
    }

    @OnClick({R.id.iv_user_head, R.id.edt_nick_name, R.id.edt_phone, R.id.txt_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                break;
            case R.id.edt_nick_name:
                break;
            case R.id.edt_phone:
                break;
            case R.id.txt_password:
                break;
        }
    }

    private void chooseImage() {
        // The popup reports which option was picked; either branch shows the image locally before
        // uploading it.
        SelectPhotoPop pop = new SelectPhotoPop(mContext, new ICallBack() {
            @Override
            public void clickItem(ClickItemType itemType) {
                if (itemType == ClickItemType.拍摄) {
                    PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && result.size() != 0) {
                                // Only the first result is used; a null or empty result does
                                // nothing.
                                LocalMedia localMedia = result.get(0);
                                GlideManager.loadCircleImg(localMedia.getAvailablePath(), ivUserHead);
                                uploadImage(localMedia.getAvailablePath());
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (itemType == ClickItemType.选择相册) {
                    // 1000 is the request code that identifies this pick; the callback ignores
                    // results that carry any other code.
                    mImagePickerHelper.selectPicture(1000, (requestCode, resultList) -> {
                        if (resultList == null || resultList.size() == 0) {
                            return;
                        }
                        if (requestCode == 1000) {
                            GlideManager.loadCircleImg(resultList.get(0), ivUserHead);
                            uploadImage(resultList.get(0));
                        }
                    });
                }
            }
        });
        new XPopup.Builder(getActivity())
                .asCustom(pop)
                .show();
    }


    private void requestPermissions() {

        // requestEach emits one result per permission, and any() turns them into a single true if
        // at least one was granted. For example, camera denied but storage granted still opens the
        // chooser, while both denied does nothing.
        new RxPermissions(this)
                .requestEach("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .any(permission -> permission.granted)
                .subscribe(granted -> {
                    if (granted) {
                        chooseImage();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are not forwarded, so the helper never receives them.
        if (resultCode == Activity.RESULT_OK && data != null && mImagePickerHelper != null) {
            mImagePickerHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void getUserInfo() {
        UserRepository.getInstance().getUserInfo().subscribe(new FastObserver<LoginModel>() {
            @Override
            public void _onNext(LoginModel loginModel) {
                // When the request reports failure, the fields are left as they are.
                if (loginModel.isSuccess()) {
                    initUserInfo(loginModel.getUser());
                }
            }
        });
    }

    private void updateInfo() {
        // A fresh object holds only the five edited values; no other profile field is set on it.
        LoginModel.UserDTO userDTO = new LoginModel.UserDTO();
        userDTO.setPhone(edtPhone.getText().toString());
        userDTO.setName(edtNickName.getText().toString());
        userDTO.setPassword(txtPassword.getText().toString());
        // If an upload is still running, this sends the previous avatar URL.
        userDTO.setAvatar(headImage);
        UserRepository.getInstance().updateUserInfo(userDTO).subscribe(new FastObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity entity) {
                // filterError decides success; only then does the screen show a toast and finish
                // the host activity.
                if (ApiHelper.filterError(entity)) {
                    showToast("修改成功");
                    getActivity().finish();
                }
            }
        });
    }

    private void initUserInfo(LoginModel.UserDTO user) {
        // A null user leaves the fields and headImage unchanged.
        if (user != null) {
            // Seeding headImage here lets a save without a new photo resend the current avatar.
            headImage = user.getAvatar();
            GlideManager.loadCircleImg(user.getAvatar(), ivUserHead, R.mipmap.ic_default_head);
            edtNickName.setText(user.getName());
            edtPhone.setText(user.getPhone());
            txtPassword.setText(user.getPassword());
        }
    }

    private void uploadImage(String path) {
        Log.e("jdoe", "开始上传 " + path);
        PublishRepository.getInstance().uploadFile(path).subscribe(new FastLoadingObserver<BaseEntity<FileUploadModel>>() {
            @Override
            public void _onNext(BaseEntity<FileUploadModel> objectBaseEntity) {
                Log.e("jdoe", "上传文件成功 " + objectBaseEntity.success);
                // If the upload fails or returns no data, headImage keeps its earlier value, while
                // the avatar view already shows the new local image.
                if (ApiHelper.filterError(objectBaseEntity)) {
                    if (objectBaseEntity.getData() != null) {
                        headImage = objectBaseEntity.getData().getUrl();
                    }
                }
            }
        });
    }
}
