/*
 * Shows a review result passed as a RemindBean under the "remind" extra: its remark, creation time
 * and report images. The report field holds comma-separated image URLs, shown as a four-column
 * grid. Tapping an image opens a full-screen viewer over all of them.
 */
package com.selmevia.speed.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.selmevia.common.decortion.GridSpaceItemDecoration;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.speed.R;
import com.selmevia.speed.home.data.RemindBean;

import java.util.Arrays;
import java.util.List;

public class ReviewRemindResultActivity extends FastTitleActivity {

    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_examineReport)
    TextView txtExamineReport;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RemindBean remindBean;

    /**
     * Puts the bean under "remind"; initView reads it back with getSerializableExtra and a cast to
     * RemindBean.
     */
    public static void showReviewRemindResultActivity(Context context, RemindBean remindBean) {
        Intent intent = new Intent(context, ReviewRemindResultActivity.class);
        intent.putExtra("remind", remindBean);
        context.startActivity(intent);
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("复查结果");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_review_remind_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the extra is absent the bean is null, and the text views and grid keep their layout
        // defaults.
        remindBean = (RemindBean) getIntent().getSerializableExtra("remind");
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Spacing of 10dp is converted to pixels for the current screen density, and the column
        // count of 4 matches the layout manager.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, DimensUtils.dip2px(mContext, 10)));

        if (remindBean != null) {
            txtContent.setText(remindBean.getExamineRemark());
            txtTime.setText(remindBean.getCreateTime());
            initReportImage(remindBean.getExamineReport());
        }
    }

    /**
     * A null or empty string sets no adapter. "a.jpg,b.jpg" gives two items, "a.jpg,,b.jpg" gives
     * three with an empty middle URL, and "a.jpg,b.jpg," gives two because split drops trailing
     * empty strings.
     */
    private void initReportImage(String urls) {
        if (!TextUtils.isEmpty(urls)) {
            List<String> picList = Arrays.asList(urls.split(","));
            recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mage_layout, picList) {
                @Override
                protected void convert(BaseViewHolder holder, String url) {
                    ImageView imageView = holder.findView(R.id.iv_image);
                    GlideManager.loadImg(url, imageView);
                    // Setting the listener in convert replaces the old one whenever a recycled
                    // holder is bound to a new URL.
                    imageView.setOnClickListener(v -> showImage(imageView, url));
                }

                // The viewer starts at the tapped URL's position in the adapter data and gets the
                // whole list for paging. The save button is hidden and the position-change
                // callback does nothing.
                private void showImage(ImageView imageView, String url) {
                    new XPopup.Builder(getContext())
                            .asImageViewer(imageView, getItemPosition(url),
                                    getData(), (popupView, position) -> {
                                    }, new SmartGlideImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
            });
        }
    }
}
