/*
 * Builds the home screen: a training calendar, an image banner, the user's avatar and name, two
 * lists of the chosen day's plans and shortcuts to other screens. initView sets up the lists,
 * shows today's date, loads today's plans and the banner, and wires calendar selection. Picking a
 * day stores it in day, updates both titles and reloads the plans. getPlanList fills both adapters
 * from one result and marks each plan date on the calendar. onResume refetches user info and
 * device-binding state on every resume, so changes made in other screens show on return.
 */
package com.selmevia.speed.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.selmevia.common.basis.BasisFragment;
import com.selmevia.common.decortion.HorizontalSpaceItemDecoration;
import com.selmevia.common.impl.widget.CircleImageView;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.manager.LoggerManager;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.adapter.HomeBottomTrainAdapter;
import com.selmevia.speed.home.adapter.HomeTopTrainAdapter;
import com.selmevia.speed.home.data.PhotolistBean;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.MineArchivesActivity;
import com.selmevia.speed.mine.MineDoctorActivity;
import com.selmevia.speed.mine.ReviewRemindActivity;
import com.selmevia.speed.mine.UserInfoActivity;
import com.selmevia.speed.mine.data.DeviceModel;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.scan.ScanActivity;
import com.selmevia.speed.training.SuKangActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * 首页
 */
public class HomeFragment extends BasisFragment {

  @BindView(R.id.txt_calendar)
  TextView mTxtCalendar;
  @BindView(R.id.calendarView)
  CalendarView calendarView;
  @BindView(R.id.calendarLayout)
  CalendarLayout calendarLayout;
  @BindView(R.id.txt_train_title)
  TextView txtTrainTitle;
  @BindView(R.id.banner)
  Banner mbanner;
  @BindView(R.id.image_user_head)
  CircleImageView imageUserHead;
  @BindView(R.id.user_name)
  TextView mTxtUserName;
  @BindView(R.id.layout_bound)
  RelativeLayout mLayoutBound;
  @BindView((R.id.train_list))
  RecyclerView trainList;
  @BindView(R.id.day_train_list)
  RecyclerView dayTrainList;
  @BindView(R.id.txt_bound)
  TextView txtBound;
  @BindView(R.id.txt_remind)
  TextView txtRemind;
  @BindView(R.id.txt_mine_video)
  TextView txtMineVideo;
  @BindView(R.id.txt_mine_plan)
  TextView txtMinePlan;
  @BindView(R.id.txt_plan)
  TextView txtPlan;
  @BindView(R.id.txt_expert)
  TextView txtExpert;

  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.iv_friend)
  ImageView ivFriend;

  /**
   * Holds the selected date as year-month-day without zero padding. It is set in initView and on
   * each calendar selection, and the search icon reuses it to reload plans.
   */
  private String day;

  public static HomeFragment newInstance() {

    Bundle bundle = new Bundle();
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getContentLayout() {
    return R.layout.home_fragment;
  }

  @Override
  public void initView(Bundle savedInstanceState) {

    trainList.setLayoutManager(new LinearLayoutManager(mContext));
    // The third argument reverses the layout, so the horizontal list starts from its far end; the
    // decoration adds 5 dp between items.
    dayTrainList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
    dayTrainList.addItemDecoration(new HorizontalSpaceItemDecoration(DimensUtils.dip2px(mContext, 5)));

    mTxtCalendar.setText(String.format("训练日历%s.%s", calendarView.getCurYear(), calendarView.getCurMonth()));
    txtTrainTitle.setText(String.format("%s月%s日训练情况", calendarView.getCurMonth(), calendarView.getCurDay()));
    LoggerManager.d("calendarView", String.format("%s月%s日训练情况", calendarView.getCurMonth(), calendarView.getCurDay()));
    mbanner.isAutoLoop(true);
    // Parts are joined without zero padding, so month 3 and day 5 give a string ending in "-3-5";
    // getPlanList sends this to the server as it stands.
    String today = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
    // The assignment stores today's date in the field and passes the same value on, so a later tap
    // on the search icon reloads today until another day is picked.
    getPlanList(day = today);
   // 加载首页轮播图
    getHomeListPhoto();

    calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
      @Override
      public void onCalendarOutOfRange(Calendar calendar) {

        Log.e("calendarRange", calendar.getYear() + "--------------" + calendar.getMonth() + "--------" + calendar.getDay());

      }

      @Override
      public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // This overwrites the shared day field before reloading, which keeps the search icon in
        // step with the calendar.
        day = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        LoggerManager.d("calendarView", String.format("训练情况%s", day));
        txtTrainTitle.setText(String.format("%s月%s日训练情况", calendar.getMonth(), calendar.getDay()));
        mTxtCalendar.setText(String.format("训练日历%s.%s", calendar.getYear(), calendar.getMonth()));
        getPlanList(day);
      }
    });
    imageUserHead.setOnClickListener(v -> {
      FastUtil.startActivity(mContext, UserInfoActivity.class);
    });

    mTxtCalendar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The calendar title acts as a toggle between the expanded month view and the shrunk view.
        if (calendarLayout.isExpand()) {
          calendarLayout.shrink();
        } else {
          calendarLayout.expand();
        }
      }
    });
    calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
      @Override
      public void onMonthChange(int year, int month) {

      }
    });

  }

  /**
   * Both requests run on each resume, not only once, so the avatar, name and bind prompt stay
   * current after the user leaves and comes back.
   */
  @Override
  public void onResume() {
    super.onResume();
    getUserInfo();
    isBindDevice();
  }

  @OnClick({R.id.iv_friend, R.id.iv_search, R.id.tv_record, R.id.txt_bound, R.id.txt_remind, R.id.txt_mine_video, R.id.txt_mine_plan, R.id.txt_expert, R.id.layout_bound})
  public void onClick(View view) {
    switch (view.getId()) {

      // The bind layout and its text share one branch, so both open the device-binding screen.
      case R.id.layout_bound:
      case R.id.txt_bound:
        FastUtil.startActivity(mContext, HomeBindDeviceActivity.class);
        break;
      case R.id.txt_remind:
        FastUtil.startActivity(mContext, ReviewRemindActivity.class);
        break;
      case R.id.txt_mine_video: //康复视屏
        FastUtil.startActivity(mContext, RehabilitationVideoActivity.class);
        break;
      case R.id.txt_mine_plan:
        FastUtil.startActivity(mContext, SuKangActivity.class);
        break;
      case R.id.txt_expert:
        FastUtil.startActivity(mContext, MineDoctorActivity.class);
        break;
      case R.id.tv_record:
        FastUtil.startActivity(mContext, MineArchivesActivity.class);
        break;
      case R.id.iv_friend:
        ScanActivity.ScanActivityIntent(mContext, 1);
        break;
      case R.id.iv_search:
        // The search icon reloads plans for whichever day is held in the day field.
        getPlanList(day);
        break;
    }
  }

  //获取首页图片轮播
  public void getHomeListPhoto() {

    PublishRepository.getInstance().getBannerList(1).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<PhotolistBean>>>() {
      @Override
      public void _onNext(BaseEntity<ArrayList<PhotolistBean>> homePhotoBean) {

        // On a failed response the server's error message is toasted and the banner is left as it
        // was.
        if (homePhotoBean.success) {

          if (null != homePhotoBean.data && homePhotoBean.data.size() > 0) {

            ArrayList<PhotolistBean> photolist = new ArrayList<>();

            for (PhotolistBean photolistBean : homePhotoBean.data) {
              // Only entries whose status equals 1 are shown. If none match, the banner still gets
              // a new adapter with an empty list.
              if (photolistBean.getStatus() == 1) {
                photolist.add(photolistBean);
              }
            }
            mbanner.setAdapter(new BannerImageAdapter<PhotolistBean>(photolist) {
              @Override
              public void onBindView(BannerImageHolder holder, PhotolistBean data, int position, int size) {
                Glide.with(holder.imageView)
                  .load(data.getImgUrl())
                  .fitCenter()
                  .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                  .into(holder.imageView);
              }
            });

          }
        } else {
          showToast(homePhotoBean.errMessage);
        }
      }
    });
  }

  //获取用户基本信息
  public void getUserInfo() {
    UserRepository.getInstance().getUserInfo().subscribe(new FastObserver<LoginModel>() {
      @Override
      public void _onNext(LoginModel loginModel) {
        // When the response is unsuccessful nothing happens, so the previous avatar and name stay
        // on screen.
        if (loginModel.isSuccess()) {
          initUserInfo(loginModel.getUser());
        }
      }
    });
  }

  private void initUserInfo(LoginModel.UserDTO userDTO) {
    // With a null user the avatar and name are left unchanged; otherwise the avatar falls back to
    // ic_default_head.
    if (null != userDTO) {
      GlideManager.loadCircleImg(userDTO.getAvatar(), imageUserHead, R.mipmap.ic_default_head);
      mTxtUserName.setText(userDTO.getName());
    }
  }

  private void getPlanList(String day) {
    UserRepository.getInstance().getDayPlanList(day).subscribe(new FastObserver<BaseEntity<ArrayList<PlanModel>>>() {
      @Override
      public void _onNext(BaseEntity<ArrayList<PlanModel>> arrayListBaseEntity) {
        // The adapters are replaced before the date loop, so both lists show this response even
        // when it holds no plans.
        initTrainList(arrayListBaseEntity.data);
        if (null != arrayListBaseEntity.data && arrayListBaseEntity.data.size() > 0) {

          for (PlanModel dayItem : arrayListBaseEntity.data) {
            if (!TextUtils.isEmpty(dayItem.getPlanDate())) {
              String time = dayItem.getPlanDate();
              // A plan date such as "Y-M-D 00:00:00" splits into "Y-M-D " plus the rest. Trimming
              // then leaves "Y-M-D", which is split on "-" into year, month and day. If the time
              // part is missing, times[0] is the whole string.
              String[] times = time.split("00:00:00");
              if (!TextUtils.isEmpty(times[0])) {
                String day = times[0];
                day = day.trim();
                Calendar schemeCalendar = new Calendar();
                schemeCalendar.setYear(Integer.parseInt(day.split("-")[0]));
                schemeCalendar.setMonth(Integer.parseInt(day.split("-")[1]));
                schemeCalendar.setDay(Integer.parseInt(day.split("-")[2]));
                // Scheme dates are only added here and never removed, so marks from days loaded
                // earlier stay on the calendar.
                calendarView.addSchemeDate(schemeCalendar);
              }
            }
          }
        }
      }
    });
  }

  private void initTrainList(ArrayList<PlanModel> list) {
    // Both lists get the same list object, shown in two layouts.
    trainList.setAdapter(new HomeTopTrainAdapter(list));
    dayTrainList.setAdapter(new HomeBottomTrainAdapter(list));
  }

  /**
   * Shows or hides the prompt to bind a device, depending on whether the account has any devices.
   */
  private void isBindDevice() {

    PublishRepository.getInstance().getDeviceslist().subscribe(new FastObserver<BaseEntity<ArrayList<DeviceModel>>>() {
      @Override
      public void _onNext(BaseEntity<ArrayList<DeviceModel>> arrayListBaseEntity) {
        if (arrayListBaseEntity.success) {
          if (null != arrayListBaseEntity.data && arrayListBaseEntity.data.size() > 0) {
            // A successful but empty device list leaves the prompt's visibility as it was, for
            // example visible from the layout.
            mLayoutBound.setVisibility(View.GONE);
          }
        } else {
          // On failure the error is toasted and the prompt is shown again, even if an earlier call
          // had hidden it.
          showToast(arrayListBaseEntity.errMessage);
          mLayoutBound.setVisibility(View.VISIBLE);
        }
      }
    });

  }
}
