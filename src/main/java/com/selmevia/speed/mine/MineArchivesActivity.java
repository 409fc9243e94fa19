/*
 * Shows the signed-in user's archive as text fields and two three-column image grids, and links to
 * five other screens plus an edit screen. Each onResume calls getInfo, which fetches the user and
 * stores it in userBean for the edit button. When the user has an archive, getInfo also fills the
 * text views and rebuilds the two string lists behind the grid adapters. initView must run before
 * the first load, because getInfo notifies adapters that initView creates. The view fields are
 * filled by the paired binding class.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.EditUserArchivesActivity;
import com.selmevia.speed.home.RehabilitationVideoActivity;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.adapter.JBinfoListAdapter;
import com.selmevia.speed.mine.plan.MinePlanActivity;

import java.util.ArrayList;

public class MineArchivesActivity extends FastTitleActivity implements View.OnClickListener {
    /**
     * Backing list for the first image grid. The adapter is constructed with this list, so getInfo
     * clears and refills it in place and then notifies the adapter, rather than assigning a new
     * list.
     */
    private ArrayList<String> mJbList = new ArrayList<>();
    /**
     * Backing list for the second grid, refilled the same way from getOutHospitalImg().
     */
    private ArrayList<String> mcyList = new ArrayList<>();

    @BindView(R.id.rv_jb_info_list)
    RecyclerView mrv_jb_info_list;
    @BindView(R.id.rv_cyxj_list)
    RecyclerView mrv_cyxj_list;

    @BindView(R.id.tv_bottom_back)
    TextView mtv_bottom_back;

    @BindView(R.id.tv_kfjh)
    TextView mtv_kfjh;
    @BindView(R.id.tv_fwdd)
    TextView mtv_fwdd;
    @BindView(R.id.tv_scdd)
    TextView mtv_scdd;
    @BindView(R.id.tv_kfsp)
    TextView mtv_kfsp;
    @BindView(R.id.tv_fctx)
    TextView mtv_fctx;
    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.tv_user_bth)
    TextView tvUserBth;
    @BindView(R.id.tv_user_height)
    TextView tvUserHeight;
    @BindView(R.id.tv_user_kg)
    TextView tvUserKg;
    @BindView(R.id.tv_user_bw)
    TextView tvUserBw;
    @BindView(R.id.tv_user_zz)
    TextView tvUserZz;
    @BindView(R.id.tv_user_ss_date)
    TextView tvUserSsDate;
    @BindView(R.id.tv_user_ss_type)
    TextView tvUserSsType;
    @BindView(R.id.tv_user_mxbl)
    TextView tvUserMxbl;
    @BindView(R.id.rl_bottom_layout)
    RadiusRelativeLayout rlBottomLayout;

    /**
     * Two instances of one adapter class, one per image grid. Each is created in initView and
     * notified after its list is rebuilt.
     */
    private JBinfoListAdapter jBinfoListAdapter, mCyListAdapter;

    /**
     * User from the last successful load, passed to the edit screen; null until the first such
     * load completes.
     */
    private LoginModel.UserDTO userBean;
    /**
     * Archive part of that user, read only to fill the views. It keeps its last value when a later
     * load returns a user with no archive.
     */
    private LoginModel.UserDTO.ArchivesDTO mUserInfo;

    @Override
    public int getContentLayout() {
        return R.layout.activity_archives_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The bottom text gets a fixed label, and a click on it opens the edit screen through
        // onClick.
        mtv_bottom_back.setText("编辑档案");
        mtv_kfjh.setOnClickListener(this);
        mtv_fwdd.setOnClickListener(this);
        mtv_scdd.setOnClickListener(this);
        mtv_kfsp.setOnClickListener(this);
        mtv_fctx.setOnClickListener(this);
        mtv_bottom_back.setOnClickListener(this);
        // Both grids use three columns, so seven images fill three rows of 3, 3 and 1.
        jBinfoListAdapter = new JBinfoListAdapter(mJbList, this);
        mrv_jb_info_list.setAdapter(jBinfoListAdapter);
        mrv_jb_info_list.setLayoutManager(new GridLayoutManager(mContext, 3));

        mCyListAdapter = new JBinfoListAdapter(mcyList, this);
        mrv_cyxj_list.setAdapter(mCyListAdapter);
        mrv_cyxj_list.setLayoutManager(new GridLayoutManager(mContext, 3));
    }


    @Override
    public void setTitleBar(TitleBarView nvTopBar) {
        nvTopBar.setTitleMainText("我的档案");
    }

    @Override
    public void onClick(View v) {
        // Each of the five text links opens its screen with no extras. Any other id falls to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.tv_kfjh:
                FastUtil.startActivity(mContext, MinePlanActivity.class);
                break;
            case R.id.tv_fwdd:
                FastUtil.startActivity(mContext, OutpatientServicesActivity.class);
                break;
            case R.id.tv_scdd:
                FastUtil.startActivity(mContext, MineOrderListActivity.class);
                break;
            case R.id.tv_kfsp:
                FastUtil.startActivity(mContext, RehabilitationVideoActivity.class);
                break;
            case R.id.tv_fctx:
                FastUtil.startActivity(mContext, ReviewRemindActivity.class);
                break;
            case R.id.tv_bottom_back:
                // userBean is still null if this is clicked before getInfo has succeeded, and that
                // null is what gets passed.
                EditUserArchivesActivity.toIntentEditUserArchivesActivity(mContext, userBean);
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户信息
     */
    public void getInfo() {
        // FastLoadingObserver hands the parsed response to _onNext. A failed response, or a
        // success with no user, shows the server's error message instead.
        PublishRepository.getInstance().getUserinfo().subscribe(new FastLoadingObserver<LoginModel>() {
            @Override
            public void _onNext(LoginModel loginModel) {
                if (loginModel.isSuccess() && loginModel.getUser() != null) {
                    userBean = loginModel.getUser();
                    // A user without an archive leaves all text and images as they were, while
                    // userBean is still updated.
                    if (loginModel.getUser().getArchives() != null) {
                        mUserInfo = loginModel.getUser().getArchives();
                        tvUserName.setText(mUserInfo.getName());
                        // Sex 1 shows 男; any other value, including 0, shows 女.
                        if (1 == mUserInfo.getSex()) {
                            tvUserSex.setText("男");
                        } else {
                            tvUserSex.setText("女");
                        }
                        tvUserBth.setText(mUserInfo.getBirthday());
                        // Height and weight get a unit suffix by string concatenation, e.g. 170
                        // becomes "170CM" and 65 becomes "65kG".
                        tvUserHeight.setText(mUserInfo.getHeight() + "CM");
                        tvUserKg.setText(mUserInfo.getWeight() + "kG");
                        tvUserBw.setText(mUserInfo.getPartName());
                        tvUserZz.setText(mUserInfo.getDisease());
                        tvUserSsDate.setText(mUserInfo.getLastOperationTime());
                        tvUserSsType.setText(mUserInfo.getSurgeryContent());
                        tvUserMxbl.setText(mUserInfo.getChronicDisease());
                        // The list is cleared on every load, so an archive whose image field
                        // became empty shows no images.
                        mJbList.clear();
                        // The field holds comma-separated image strings, so "a.jpg,b.jpg" gives
                        // two entries. String.split drops trailing empty parts, so "a.jpg," gives
                        // one entry and "," gives a zero-length array, which the length check
                        // skips.
                        if (!TextUtils.isEmpty(mUserInfo.getChronicDiseaseImg())) {
                            String[] images = mUserInfo.getChronicDiseaseImg().split(",");
                            if (images.length > 0) {
                                for (int i = 0; i < images.length; i++) {
                                    mJbList.add(images[i]);
                                }
                            }
                        }
                        jBinfoListAdapter.notifyDataSetChanged();

                        // Same rule as the first list: an empty field clears the previous images.
                        mcyList.clear();
                        if (!TextUtils.isEmpty(mUserInfo.getOutHospitalImg())) {
                            String[] imagescy = mUserInfo.getOutHospitalImg().split(",");
                            if (imagescy.length > 0) {
                                for (int i = 0; i < imagescy.length; i++) {
                                    mcyList.add(imagescy[i]);
                                }
                            }
                        }
                        mCyListAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(loginModel.getErrMessage());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the data every time the screen returns to
        // the foreground, for example after the edit screen closes.
        getInfo();
    }
}
