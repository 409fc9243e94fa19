/*
 * Checks the store tab of the main screen. Each category tab's pager page lists its goods from the
 * server, paging with a load-more footer, and a recycled goods cell must clear a price the new
 * goods lacks. list and loadMore look up the current page's fragment on every call, since
 * switching tabs changes which page is shown.
 */
package com.selmevia.speed.store;

import static com.selmevia.speed.store.ShopViews.column;
import static com.selmevia.speed.store.ShopViews.withText;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class StoreFragmentTest extends ServerTestCase {

    @Test
    public void categoryTabsListTheirGoodsPageByPage() {
        signIn();
        // Removes the second goods' price on the server before loading, for the rebinding check.
        server.records("goods").get(1).remove("goodsPrice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(withText(main.findViewById(R.id.tabLayout_commonFastLib), "商城"));
        // "tab2" is the tag the main screen gives the store fragment.
        StoreFragment store = (StoreFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        ViewPager pager = store.getView().findViewById(R.id.vp_contentFastLib);

        assertEquals(Arrays.asList("膝关节康复训练器", "智能角度传感器"), column(list(store, pager), R.id.txt_goods_title));
        // With only two goods, the first page already reaches the end.
        assertEquals(LoadMoreStatus.End, loadMore(store, pager));
        // the cell that showed the trainer's price, bound again to the priceless sensor, shows none
        RecyclerView.ViewHolder cell = list(store, pager).findViewHolderForAdapterPosition(0);
        ((BaseQuickAdapter) list(store, pager).getAdapter()).onBindViewHolder((BaseViewHolder) cell, 1);
        // An empty price text proves the earlier price was cleared, not kept.
        assertEquals("", ((TextView) cell.itemView.findViewById(R.id.txt_goods_price)).getText().toString());

        // 护具辅具 has 11 goods: the first page holds 10, the footer at its end loads the 11th
        click(withText(store.getView().findViewById(R.id.tabLayout), "护具辅具"));
        List<String> goods = column(list(store, pager), R.id.txt_goods_title);
        // column idles a second and lays out twice, which gives the footer time to fetch the
        // second page holding the 11th goods.
        assertEquals(11, goods.size());
        assertEquals("可调节护膝", goods.get(0));
        assertEquals("冰敷袋", goods.get(10));
        assertEquals(LoadMoreStatus.End, loadMore(store, pager));
    }

    private static RecyclerView list(StoreFragment store, ViewPager pager) {
        return store.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem())
                .getView().findViewById(R.id.rv_contentFastLib);
    }

    private static LoadMoreStatus loadMore(StoreFragment store, ViewPager pager) {
        return ((BaseQuickAdapter) list(store, pager).getAdapter()).getLoadMoreModule().getLoadMoreStatus();
    }
}
