/*
 * Shows two rows in one RecyclerView: a header of training actions and a list of the user's plans.
 * initView registers one binder per row model type, adds placeholder ActionModel and PlanModel
 * objects at positions 0 and 1, then starts both requests. Each response is passed to its binder
 * rather than into the items list, and then only the matching position is refreshed. The binders
 * hold the loaded data, while the items fix only row order and type.
 */
package com.selmevia.speed.training;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.training.binder.HeadViewBinder;
import com.selmevia.speed.training.binder.SecondItemViewBinder;
import com.selmevia.speed.training.data.ActionModel;
import com.selmevia.speed.training.service.TrainingRepository;

import java.util.ArrayList;

public class SuKangActivity extends FastTitleActivity {
    @BindView(R.id.list_content)
    public RecyclerView mListContent;

    private MultiTypeAdapter adapter;
    /**
     * Holds exactly two placeholders: each one's class picks its binder, and its index is the
     * position a response refreshes.
     */
    private ArrayList<Object> items;
    /**
     * The binders are kept as fields so the request callbacks can hand them data after setup.
     */
    private HeadViewBinder headViewBinder;
    private SecondItemViewBinder secondItemViewBinder;

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        mListContent.setLayoutManager(new LinearLayoutManager(mContext));
        headViewBinder = new HeadViewBinder();
        secondItemViewBinder = new SecondItemViewBinder();
        // Both types are registered before the adapter is attached, so the first bind finds a
        // binder for each placeholder class.
        adapter.register(ActionModel.class, headViewBinder);
        adapter.register(PlanModel.class, secondItemViewBinder);

        // 位置0为动作头部，位置1为计划列表
        items.add(new ActionModel());
        items.add(new PlanModel());
        adapter.setItems(items);
        mListContent.setAdapter(adapter);

        // The two requests are started back to back, and each callback touches only its own row,
        // so they may finish in either order.
        getActionList();
        getPlanList();

    }

    private void getPlanList() {
        UserRepository.getInstance().getMinePlanList(1, 0)
                .subscribe(new FastLoadingObserver<BaseEntity<ArrayList<PlanModel>>>() {
                    @Override
                    public void _onNext(BaseEntity<ArrayList<PlanModel>> planModelArrayListBaseEntity) {
                        secondItemViewBinder.setItemModels(planModelArrayListBaseEntity.data);
                        // Position 1 must match the index where the PlanModel placeholder was
                        // added; reordering the items without changing this would refresh the
                        // wrong row.
                        adapter.notifyItemChanged(1);
                    }
                });
    }

    private void getActionList() {
        TrainingRepository.getInstance().getActionList(1)
                .subscribe(new FastLoadingObserver<BaseEntity<ArrayList<ActionModel>>>() {
                    @Override
                    public void _onNext(BaseEntity<ArrayList<ActionModel>> arrayListBaseEntity) {
                        headViewBinder.setActionModels(arrayListBaseEntity.data);
                        // Position 0 matches the ActionModel placeholder added first in initView.
                        adapter.notifyItemChanged(0);
                    }
                });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("示例机构");
    }

    @Override
    public int getContentLayout() {
        // This layout must contain list_content, because the view binding looks it up as a
        // required view.
        return R.layout.activity_sukang_layout;
    }
}
