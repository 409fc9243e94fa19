/*
 * Builds the account home screen: it binds its views, sends each tap to the matching screen and
 * keeps the header's avatar and name current. initView registers this fragment as the single click
 * listener for seventeen views, and onClick dispatches on the view id. The user profile is fetched
 * in onResume, so it reloads each time the fragment returns to the front. It is fetched again when
 * a RefreshEvent of type 更新用户信息 arrives on the main thread. Both paths go through getUserInfo,
 * which updates the header only when the response reports success.
 */
package com.selmevia.speed.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selmevia.common.basis.BasisFragment;
import com.selmevia.common.impl.widget.CircleImageView;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.emnu.OperateType;
import com.selmevia.speed.event.RefreshEvent;
import com.selmevia.speed.home.IntroductionActivity;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.plan.MinePlanActivity;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.service.OutpatientServicesListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:我的主页
 */
public class MineFragment extends BasisFragment implements View.OnClickListener {

    @Override
    public int getContentLayout() {
        return R.layout.mine_fragment;
    }

    @BindView(R.id.tv_device_manage)
    TextView mTvDeviceManage;//设备管理

    @BindView(R.id.iv_mine_setting)
    ImageView mIvSetting;//设置

    @BindView(R.id.tv_family_reminder)
    TextView mTvFamilyReminder;//亲情提醒

    @BindView(R.id.iv_mine_general_plan)
    ImageView mIvMineGeneralPlan;//大众计划

    @BindView(R.id.iv_mine_one_to_one)
    ImageView mIvMineOneToOne;//一对一定制计划

    @BindView(R.id.tv_rehabilitation_record)
    TextView mTvRehabilitationRecord;//我的康复记录

    @BindView(R.id.tv_record)
    TextView tv_record;

    @BindView(R.id.tv_expert)
    TextView tv_expert;
    @BindView(R.id.tv_goods_to_be_received)
    TextView tv_goods_to_be_received;
    @BindView(R.id.tv_order_finish)
    TextView tv_order_finish;

    /**
     * tvMineTitle is bound but gets no click listener in initListener.
     */
    @BindView(R.id.tv_mine_title)
    TextView tvMineTitle;

    @BindView(R.id.image_user_head)
    CircleImageView imageUserHead;

    @BindView(R.id.tv_my_doctor)
    TextView tvMyDoctor;

    @BindView(R.id.tv_user_help)
    TextView mTvUserHelp;
    @BindView(R.id.tv_after_sales)
    TextView mtv_after_sales;
    @BindView(R.id.tv_review_reminder)
    TextView tv_review_reminder;

    @BindView(R.id.txt_user_name)
    TextView mTxtUserName;

    @BindView(R.id.tv_mine_address)
    TextView tvMineAddress;

    @BindView(R.id.tv_mine_device_lease)
    TextView tvMineDeviceLease;

    /**
     * The arguments Bundle is empty; setting it means getArguments returns this Bundle instead of
     * null.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than only in initView refreshes the header every time the fragment
        // resumes, not just when it is first created.
        getUserInfo();
    }

    /**
     * Every view listed here also needs a case in onClick; a view registered without one is passed
     * over by the switch with no action.
     */
    private void initListener() {
        mTvDeviceManage.setOnClickListener(this);
        mIvSetting.setOnClickListener(this);
        mTvFamilyReminder.setOnClickListener(this);
        mIvMineGeneralPlan.setOnClickListener(this);
        mIvMineOneToOne.setOnClickListener(this);
        mTvRehabilitationRecord.setOnClickListener(this);
        tv_record.setOnClickListener(this);
        tv_expert.setOnClickListener(this);
        tv_goods_to_be_received.setOnClickListener(this);
        tv_order_finish.setOnClickListener(this);
        tvMyDoctor.setOnClickListener(this);
        tvMineAddress.setOnClickListener(this);
        tvMineDeviceLease.setOnClickListener(this);
        mTvUserHelp.setOnClickListener(this);
        mtv_after_sales.setOnClickListener(this);
        tv_review_reminder.setOnClickListener(this);
        imageUserHead.setOnClickListener(this);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view, and ids not listed do nothing. Several ids
        // share a target: iv_mine_general_plan, iv_mine_one_to_one and tv_goods_to_be_received all
        // open MinePlanActivity.
        switch (view.getId()) {
            case R.id.tv_after_sales:
                FastUtil.startActivity(mContext, ComplimentaryServiceRecordActivity.class);
                break;
            case R.id.tv_device_manage://设备管理
                FastUtil.startActivity(mContext, DeviceManageActivity.class);
                break;
            case R.id.iv_mine_setting://设置
                FastUtil.startActivity(mContext, MineSettingActivity.class);
                break;
            case R.id.tv_family_reminder://亲情提醒
                FastUtil.startActivity(mContext, FamilyReminderActivity.class);
                break;
            case R.id.iv_mine_general_plan://大众计划
                FastUtil.startActivity(mContext, MinePlanActivity.class);
                break;
            case R.id.iv_mine_one_to_one://一对一定制计划
                FastUtil.startActivity(mContext, MinePlanActivity.class);
                break;
            case R.id.tv_goods_to_be_received:
                FastUtil.startActivity(mContext, MinePlanActivity.class);
                break;
            case R.id.tv_rehabilitation_record://我的康复记录
                FastUtil.startActivity(mContext, MineOrderListActivity.class);
                break;
            case R.id.tv_record:
                FastUtil.startActivity(mContext, MineArchivesActivity.class);
                break;
            case R.id.tv_expert://我的专家
                FastUtil.startActivity(mContext, MineDoctorActivity.class);
                break;
            case R.id.tv_order_finish:
                // tv_order_finish opens OutpatientServicesActivity from this package, while
                // tv_my_doctor opens OutpatientServicesListActivity from the service package.
                FastUtil.startActivity(mContext, OutpatientServicesActivity.class);
                break;
            case R.id.tv_my_doctor:
                FastUtil.startActivity(mContext, OutpatientServicesListActivity.class);
                break;
            case R.id.tv_user_help:
                // Only this entry passes a Bundle, here an empty one, to FastUtil.startActivity.
                FastUtil.startActivity(mContext, IntroductionActivity.class, new Bundle());
                break;
            case R.id.tv_review_reminder:
                FastUtil.startActivity(mContext, ReviewRemindActivity.class);
                break;
            case R.id.image_user_head:
                FastUtil.startActivity(mContext, UserInfoActivity.class);
                break;
            case R.id.tv_mine_address:
                FastUtil.startActivity(mContext, MineAddressManagerActivity.class);
                break;
            case R.id.tv_mine_device_lease:
                FastUtil.startActivity(mContext, MineDeviceLeaseActivity.class);
                break;

        }
    }

    /**
     * Each call starts a new subscription; only _onNext is overridden, and a response whose
     * isSuccess is false leaves the header as it was.
     */
    public void getUserInfo() {
        UserRepository.getInstance().getUserInfo().subscribe(new FastObserver<LoginModel>() {
            @Override
            public void _onNext(LoginModel loginModel) {
                if (loginModel.isSuccess()) {
                    initUserInfo(loginModel.getUser());
                }
            }
        });
    }

    private void initUserInfo(LoginModel.UserDTO user) {
        // A null user leaves the header unchanged; the avatar load passes R.mipmap.ic_default_head
        // as its default image.
        if (user != null) {
            GlideManager.loadCircleImg(user.getAvatar(), imageUserHead, R.mipmap.ic_default_head);
            mTxtUserName.setText(user.getName());
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the views can be touched; events
     * of any other OperateType are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent e) {
        if (e.getOperateType() == OperateType.更新用户信息) {
            getUserInfo();
        }
    }
}
