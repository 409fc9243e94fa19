/*
 * Screen for editing a user's archive record. initView fills the form from a LoginModel.UserDTO
 * passed in the launching intent, and the click handler sends taps to a sex picker, two date
 * pickers, an injured-part popup and the save action. Picked images go through uploadImage, which
 * uploads each file and appends the returned URL to pathsBL or pathscy, the same lists the two
 * grid adapters render. commitUserInfo validates the fields in a fixed order, joins each URL list
 * into a comma-separated string, sends a UserInfoRequest and closes the screen on success. The
 * injured-part list is fetched once and cached for later popups.
 */
package com.selmevia.speed.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.DateUtils;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.adapter.UploadImageAdapter;
import com.selmevia.speed.mine.data.FileUploadModel;
import com.selmevia.speed.mine.data.UserBwBean;
import com.selmevia.speed.mine.data.UserInfoRequest;
import com.selmevia.speed.pop.SelectBwPop;
import com.selmevia.speed.retrofit.ApiHelper;
import com.selmevia.speed.helper.ImagePickerHelper;
import com.selmevia.speed.utils.pickerview.SingleOptionsPicker;
import com.selmevia.speed.widget.SelectPhotoPop;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class EditUserArchivesActivity extends FastTitleActivity implements View.OnClickListener {

    /**
     * Text that commitUserInfo treats as "no choice made" for sex, injured part and surgery date;
     * a field still showing it fails validation just as an empty one does.
     */
    private static final String defultContent = "请选择";

    @BindView(R.id.tv_add_member)
    TextView mtv_add_member;

    @BindView(R.id.edit_user_name)
    EditText edit_user_name;
    @BindView(R.id.edit_user_phone)
    EditText edit_user_phone;
    @BindView(R.id.tv_user_sex)
    TextView tv_user_sex;
    @BindView(R.id.tv_Birthday)
    TextView mtv_Birthday;
    @BindView(R.id.tv_user_height)
    EditText tv_user_height;
    @BindView(R.id.edit_user_weight)
    EditText edit_user_weight;
    @BindView(R.id.tv_user_ssbw)
    TextView mtv_user_ssbw;
    @BindView(R.id.rv_image_info)
    RecyclerView miv_image_info;
    @BindView(R.id.rv_image_cy)
    RecyclerView miv_image_cy;
    @BindView(R.id.edit_user_ssbl)
    EditText medit_user_ssbl;
    @BindView(R.id.edit_user_sslx)
    EditText edit_user_sslx;
    @BindView(R.id.edit_user_jbxx)
    EditText edit_user_jbxx;
    @BindView(R.id.tv_user_sx_date)
    TextView mtv_user_sx_date;

    /**
     * Injured-part options from the server, cached after the first non-empty fetch; getBwList
     * calls the network only while this is null or empty.
     */
    private ArrayList<UserBwBean> mUserBwList;
    /**
     * Currently chosen injured part; commitUserInfo reads its id and name, so it is seeded from
     * the archive in initView and replaced whenever the popup reports a choice.
     */
    private UserBwBean mUserBwBean;


    /**
     * Kept as fields because the finish and cancel buttons in each picker's custom layout are
     * wired inside the builder, before build returns, and must reach the built picker when they
     * are tapped later.
     */
    private TimePickerView timePickerView;
    private TimePickerView timeSxPickerView;

    private LoginModel.UserDTO userInfo;

    /**
     * Starts this screen with the user record under the "UserInfo" extra, which initView reads
     * back with getSerializableExtra under the same key.
     */
    public static void toIntentEditUserArchivesActivity(Context context, LoginModel.UserDTO userDTO) {
        Intent intent = new Intent(context, EditUserArchivesActivity.class);
        intent.putExtra("UserInfo", userDTO);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mtv_add_member.setText("保存");

        tv_user_sex.setOnClickListener(this);
        mtv_Birthday.setOnClickListener(this);
        mtv_user_ssbw.setOnClickListener(this);
        mtv_add_member.setOnClickListener(this);
        mtv_user_sx_date.setOnClickListener(this);

        // The helper and both lists must exist before the archive is read below, because saved
        // image URLs are added into these lists and the adapters are then built over them.
        mImagePickerHelper = new ImagePickerHelper(mContext);
        pathsBL = new ArrayList<>();
        pathscy = new ArrayList<>();
        //人员档案信息
        if (getIntent().getSerializableExtra("UserInfo") != null) {
            userInfo = (LoginModel.UserDTO) getIntent().getSerializableExtra("UserInfo");
            edit_user_phone.setText(userInfo.getPhone());
            if (userInfo.getArchives() != null) {
                LoginModel.UserDTO.ArchivesDTO archivesDTO = userInfo.getArchives();
                edit_user_name.setText(archivesDTO.getName());

                // Sex is stored as a number: 1 shows "男" and any other value shows "女".
                // commitUserInfo maps back with "男" to 1 and anything else to 2.
                if (1 == archivesDTO.getSex()) {
                    tv_user_sex.setText("男");
                } else {
                    tv_user_sex.setText("女");
                }
                mtv_Birthday.setText(archivesDTO.getBirthday());
                // Height and weight are numbers, so they are concatenated onto an empty string to
                // get text; a height of 172 becomes "172".
                tv_user_height.setText("" + archivesDTO.getHeight());
                edit_user_weight.setText("" + archivesDTO.getWeight());

                mtv_user_ssbw.setText(archivesDTO.getPartName());
                medit_user_ssbl.setText(archivesDTO.getDisease());
                edit_user_sslx.setText(archivesDTO.getSurgeryContent());
                edit_user_jbxx.setText(archivesDTO.getChronicDisease());
                mtv_user_sx_date.setText(archivesDTO.getLastOperationTime());

                // Seeds the current part from the archive, so saving without reopening the part
                // popup still sends the stored id and name.
                mUserBwBean = new UserBwBean();
                mUserBwBean.setId(archivesDTO.getPartId());
                mUserBwBean.setName(archivesDTO.getPartName());

                // Image URLs are stored as one comma-separated string; "a,b" yields two entries
                // here, and commitUserInfo joins the list back the same way.
                if (!TextUtils.isEmpty(archivesDTO.getChronicDiseaseImg())) {
                    String[] imagePathArray = archivesDTO.getChronicDiseaseImg().split(",");
                    for (int j = 0; j < imagePathArray.length; j++) {
                        pathsBL.add(imagePathArray[j]);
                    }
                }

                if (!TextUtils.isEmpty(archivesDTO.getOutHospitalImg())) {
                    String[] imagePathArray1 = archivesDTO.getOutHospitalImg().split(",");
                    for (int i = 0; i < imagePathArray1.length; i++) {
                        pathscy.add(imagePathArray1[i]);
                    }
                }

            }
        }

        // Medical-record grid with a limit of 9 over pathsBL. The adapter holds that same list, so
        // URLs appended by uploadImage appear once notifyDataSetChanged is called.
        imageAdapter = new UploadImageAdapter(this, 9, pathsBL, R.mipmap.up_load_icon, 0);
        imageAdapter.setonAddPicClickListener(new UploadImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type) {
                // Asks only for the slots left under the limit of 9: with 3 URLs already in
                // pathsBL the picker allows 6 more. Request code 1000 is checked on return so only
                // this pick is uploaded, using the type the adapter passed to the click.
                mImagePickerHelper.selectPicture(1000, 9 - pathsBL.size(), new ImagePickerHelper.OnPickerImageCallback() {
                    @Override
                    public void onPickerImage(int requestCode, List<String> list) {
                        if (list != null && list.size() != 0) {
                            if (requestCode == 1000) {
                                Log.e("tanyi", "选择图片长度 " + list.size());
                                uploadImage(list, type);
                            }
                        }
                    }
                });
            }
        });
        miv_image_info.setAdapter(imageAdapter);
        miv_image_info.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Discharge-summary grid over pathscy, set up the same way as the medical-record grid.
        imageCyAdapter = new UploadImageAdapter(this, 9, pathscy, R.mipmap.up_load_icon, 1);
        imageCyAdapter.setonAddPicClickListener(new UploadImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type) {
                mImagePickerHelper.selectPicture(1000, 9 - pathscy.size(), new ImagePickerHelper.OnPickerImageCallback() {
                    @Override
                    public void onPickerImage(int requestCode, List<String> list) {
                        if (list != null && list.size() != 0) {
                            if (requestCode == 1000) {
                                // Always uploads with type 1, so results land in pathscy whatever
                                // type the adapter reports.
                                uploadImage(list, 1);
                            }
                        }
                    }
                });
            }
        });
        miv_image_cy.setAdapter(imageCyAdapter);
        miv_image_cy.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    private void chooseSex() {
        // The picker writes the chosen option straight into tv_user_sex, which commitUserInfo
        // later reads back as text.
        SingleOptionsPicker.openOptionsPicker(this, "选择性别", new String[]{"男", "女"}, tv_user_sex);
    }

    @Override
    public void onClick(View v) {
        // Sends each view registered in initView to its action; any other id is ignored.
        switch (v.getId()){
            case R.id.tv_Birthday:
                selectDate();
                break;

            case R.id.tv_add_member:
                commitUserInfo();
                break;
            case R.id.tv_user_sex:
                chooseSex();
                break;
            case R.id.tv_user_ssbw:
                getBwList();
                break;
            case R.id.tv_user_sx_date:
                selectSxDate();
                break;
        }
    }

    private void selectDate() {
        // The select callback formats the picked date with DateUtils.getTime and writes it to the
        // birthday field. It runs only when returnData is called from the custom finish button.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            mtv_Birthday.setText(DateUtils.getTime(date));
        }).setLayoutRes(R.layout.item_picker_time, v -> {
            TextView finishView = v.findViewById(R.id.tv_finish);
            TextView cancelView = v.findViewById(R.id.tv_cancel);
            TextView unitView = v.findViewById(R.id.tv_unit);
            unitView.setText("选择生日");
            // Dismisses, then calls returnData, which hands the current wheel value to the select
            // callback above. Cancel only dismisses and leaves the field unchanged.
            finishView.setOnClickListener(v1 -> {
                timePickerView.dismiss();
                timePickerView.returnData();
            });
            cancelView.setOnClickListener(v1 -> {
                timePickerView.dismiss();
            });
        }).setLabel("年", "月", "日", "", "", "").build();

        timePickerView.show();
    }

    private void selectSxDate(){
        // Same setup as selectDate but for the surgery date. It uses its own picker field, so the
        // two pickers never overwrite each other's reference.
        timeSxPickerView = new TimePickerBuilder(this, (date, v) -> {
            mtv_user_sx_date.setText(DateUtils.getTime(date));
        }).setLayoutRes(R.layout.item_picker_time, v -> {
            TextView finishView = v.findViewById(R.id.tv_finish);
            TextView cancelView = v.findViewById(R.id.tv_cancel);
            TextView unitView = v.findViewById(R.id.tv_unit);
            unitView.setText("选择日期");
            finishView.setOnClickListener(v1 -> {
                timeSxPickerView.dismiss();
                timeSxPickerView.returnData();
            });
            cancelView.setOnClickListener(v1 -> {
                timeSxPickerView.dismiss();
            });
        }).setLabel("年", "月", "日", "", "", "").build();

        timeSxPickerView.show();
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_user_archivers_layout;
    }


    @Override
    public void setTitleBar(TitleBarView liteTitleBar) {

    }

    /**
     * 选择受损部位
     */
    private void getBwList(){
        // Reuses the cached list when it has entries; otherwise fetches from the server and caches
        // a non-empty result. A successful response with no parts shows the server's error
        // message. A response with success false shows nothing from this observer.
        if (mUserBwList != null && mUserBwList.size() > 0){
            showSelectBw(mUserBwList);
        } else {
            PublishRepository.getInstance().getPartsList().subscribe(new FastLoadingObserver<BaseEntity<ArrayList<UserBwBean>>>() {
                @Override
                public void _onNext(BaseEntity<ArrayList<UserBwBean>> arrayListBaseEntity) {
                    if (arrayListBaseEntity.success){
                        if (arrayListBaseEntity.data != null && arrayListBaseEntity.data.size() > 0) {
                            mUserBwList = new ArrayList<>();
                            mUserBwList.addAll(arrayListBaseEntity.data);
                            showSelectBw(arrayListBaseEntity.data);
                        } else {
                            showToast(arrayListBaseEntity.errMessage);
                        }
                    }
                }
            });
        }

    }

    private void showSelectBw(ArrayList<UserBwBean> bwBeans) {
        // A null selection is ignored, so the shown name and mUserBwBean stay in step.
        SelectBwPop pop = new SelectBwPop(mContext, bwBeans, new SelectBwPop.OnSelectBwListener() {
            @Override
            public void onClickItem(UserBwBean mdata) {
                if (mdata != null) {
                    mtv_user_ssbw.setText(mdata.getName());
                    mUserBwBean = mdata;
                }
            }
        });
        new XPopup.Builder(this).asCustom(pop).show();
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so each tap shows only one
     * message. Sex, injured part and surgery date also fail while they still show the placeholder
     * text. Each image list needs at least one URL.
     */
    public void commitUserInfo() {

        String name = edit_user_name.getText().toString().trim();
        String phone = edit_user_phone.getText().toString().trim();
        String sex = tv_user_sex.getText().toString().trim();
        String ssbw = mtv_user_ssbw.getText().toString().trim();
        String tz = edit_user_weight.getText().toString().trim();
        String ssbl = medit_user_ssbl.getText().toString().trim();
        String sg = tv_user_height.getText().toString().trim();
        String sslx = edit_user_sslx.getText().toString().trim();
        String jbxx = edit_user_jbxx.getText().toString().trim();
        String mBirthday = mtv_Birthday.getText().toString().trim();
        String sx_Date = mtv_user_sx_date.getText().toString().trim();


        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(tz)) {
            showToast("请输入体重");
            return;
        }

        if (TextUtils.isEmpty(sg)) {
            showToast("请输入身高");
            return;
        }

        if (TextUtils.isEmpty(mBirthday)){
            showToast("请选择生日");
            return;
        }

        if (TextUtils.isEmpty(sex) || defultContent.equals(sex)) {
            showToast("请选择性别");
            return;
        }

        if (TextUtils.isEmpty(ssbw) || defultContent.equals(ssbw)) {
            showToast("请选择受伤部位");
            return;
        }

        if (TextUtils.isEmpty(ssbl)) {
            showToast("请输入损伤病症");
            return;
        }

        if (TextUtils.isEmpty(sslx)) {
            showToast("请输入手术内容");
            return;
        }
        if (TextUtils.isEmpty(jbxx)) {
            showToast("请输入疾病信息");
            return;
        }

        if (TextUtils.isEmpty(sx_Date)|| defultContent.equals(sx_Date)) {
            showToast("请选择手术日期");
            return;
        }

        if (pathsBL.size() <= 0) {
            showToast("请上传病历信息");
            return;
        }

        if (pathscy.size() <= 0){
            showToast("请上传出院小结");
            return;
        }

        UserInfoRequest request = new UserInfoRequest();
        request.setName(name);
        request.setPhone(phone);
        request.setSex("男".equals(sex) ? 1 : 2);
        // Weight and height text must parse as whole numbers: "65" works, while "65.5" makes
        // Integer.parseInt throw NumberFormatException.
        request.setWeight(Integer.parseInt(tz));

        // Part id and name come from mUserBwBean rather than from the displayed text. The two
        // match because initView and showSelectBw always set them together.
        request.setPartId(mUserBwBean.getId());
        request.setPartName(mUserBwBean.getName());

        request.setHeight(Integer.parseInt(sg));
        request.setSurgeryContent(sslx);
        request.setChronicDisease(jbxx);
        request.setBirthday(mBirthday);

        request.setDisease(ssbl);
        request.setLastOperationTime(sx_Date);

        // Joins with commas and leaves no trailing separator: ["a","b","c"] becomes "a,b,c", the
        // format initView splits.
        String BLurls = "";
        for (int i = 0; i < pathsBL.size(); i++) {
            BLurls += pathsBL.get(i) + (i == pathsBL.size() - 1 ? "" : ",");
        }

        String cyurls = "";
        for (int i = 0; i < pathscy.size(); i++) {
            cyurls += pathscy.get(i) + (i == pathscy.size() - 1 ? "" : ",");
        }
        request.setChronicDiseaseImg(BLurls);
        request.setOutHospitalImg(cyurls);

        // The screen closes only when the server reports success; otherwise its error message is
        // shown and the form stays open for correction.
        PublishRepository.getInstance().editUserInfo(request)
                .subscribe(new FastLoadingObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity entity) {
                        if (entity.success) {
                            showToast("保存成功");
                            finish();
                        } else {
                            showToast(entity.errMessage);
                        }
                    }

                });
    }


    /**
     * Shared by both grids; their callbacks test for the request code 1000 that they pass to
     * selectPicture.
     */
    private ImagePickerHelper mImagePickerHelper;

    private UploadImageAdapter imageAdapter,imageCyAdapter;
    /**
     * Uploaded image URLs for the medical-record and discharge-summary grids. Each adapter renders
     * its list directly, and commitUserInfo requires both lists to be non-empty.
     */
    private ArrayList<String> pathsBL,pathscy;

    private void chooseImage(final ImageView imageView) {
        SelectPhotoPop pop = new SelectPhotoPop(this, new SelectPhotoPop.PhotoChooseTypeLinstner() {


            @Override
            public void onClickPhoto(int type) {

                if (type == SelectPhotoPop.TYPE_TAKE_PHOTO) {
                    PictureSelector.create(EditUserArchivesActivity.this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && result.size() != 0) {
                                GlideManager.loadImg(result.get(0).getPath(), imageView);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                } else if (type == SelectPhotoPop.TYPE_PHOTO) {
                    mImagePickerHelper.selectPicture(1000, (requestCode, list) -> {
                        if(list != null && list.size() != 0){
                            if (requestCode == 1000) {
                                GlideManager.loadImg(list.get(0), imageView);
                            }
                        }
                    });
                }
            }
        });

        new XPopup.Builder(this).asCustom(pop).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the helper so it can deliver picks it started; the null check
        // covers results that arrive before initView has created it.
        if (mImagePickerHelper != null)
            mImagePickerHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts one upload per path, each bound to the activity's DESTROY event so no callback
     * touches the lists after the screen is gone. The requests run independently, so URLs are
     * appended in the order they complete. Type 0 targets pathsBL and any other value targets
     * pathscy, and each success refreshes only its own grid.
     */
    private void uploadImage(List<String> list, int type) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PublishRepository.getInstance().uploadFile(list.get(i))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new FastLoadingObserver<BaseEntity<FileUploadModel>>() {
                            @Override
                            public void _onNext(BaseEntity<FileUploadModel> entity) {
                                Log.e("tanyi", "上传文件成功 " + entity.success);
                                // Only entities that pass ApiHelper.filterError and carry data add
                                // a URL; a failed upload leaves its image out of the list.
                                if (ApiHelper.filterError(entity)) {
                                    if (entity.getData() != null) {
                                        if (type == 0){
                                            pathsBL.add(entity.getData().getUrl());
                                            imageAdapter.notifyDataSetChanged();
                                        } else {
                                            pathscy.add(entity.getData().getUrl());
                                            imageCyAdapter.notifyDataSetChanged();
                                        }
                                    }

                                }
                            }
                        });
            }

        }
    }

}
