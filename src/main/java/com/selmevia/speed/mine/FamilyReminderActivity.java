/*
 * Lists family members for reminders with pull-to-refresh, deletes one through its row's callback,
 * and opens AddFamilyActivity to add one. loadData fetches the list from UserRepository and passes
 * it to the shared request control when ApiHelper.filterError accepts the response. A delete that
 * passes the same check shows a toast and reloads, and a child screen finishing with RESULT_OK
 * reloads too.
 */
package com.selmevia.speed.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.decortion.SpaceItemDecoration;
import com.selmevia.common.module.activity.FastRefreshLoadActivity;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.mine.adapter.FamilyReminderAdapter;
import com.selmevia.speed.mine.data.FamilyHintModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.retrofit.ApiHelper;

import java.util.ArrayList;

/**
 * @desc :亲情提醒
 */
public class FamilyReminderActivity extends FastRefreshLoadActivity {

    @BindView(R.id.rv_family_reminder_list)
    RecyclerView mRvFamilyReminder;
    @BindView(R.id.tv_add_member)
    TextView mTvAddMember;


    @Override
    public void initView(Bundle savedInstanceState) {
        mTvAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddFamilyActivity.class);
                // Started with request code 100, and onActivityResult reloads the list when it
                // returns RESULT_OK.
                mContext.startActivityForResult(intent, 100);
            }
        });

        // Adds 1 dp of spacing, converted to pixels for the screen density, through
        // SpaceItemDecoration.
        mRvFamilyReminder.addItemDecoration(new SpaceItemDecoration(DimensUtils.dip2px(mContext, 1)));
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("亲情提醒");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts empty; each row's delete callback passes that member's id to deleteFamily.
        return new FamilyReminderAdapter(new ArrayList(), mContext, new FamilyReminderAdapter.OnClickDeleteUserListener() {
            @Override
            public void OnDeleteUsr(int id) {
                deleteFamily(id);
            }
        });
    }

    @Override
    public void loadData(int pageNum) {
        // FastObserver shows no loading dialog, and pageNum is not sent, so each call loads the
        // full list; a response rejected by filterError is not passed on.
        UserRepository.getInstance().getFamilyList().subscribe(new FastObserver<BaseEntity<ArrayList<FamilyHintModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<FamilyHintModel>> data) {
                if (ApiHelper.filterError(data)) {
                    FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), data.data, null);
                }
            }
        });
    }

    private void deleteFamily(int id) {
        UserRepository.getInstance().deleteFamily(id).subscribe(new FastObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity data) {
                // Only an accepted response shows the toast and reloads the list.
                if (ApiHelper.filterError(data)) {
                    showToast("删除成功");
                    loadData();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child activity finishing with RESULT_OK triggers a
        // reload.
        if (resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_family_reminder_layout;
    }
}
