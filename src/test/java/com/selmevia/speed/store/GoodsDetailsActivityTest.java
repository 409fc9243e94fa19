/*
 * Checks the goods details screen reached from store search. For a rent-only trainer it checks the
 * title, rental price, description page, cover image and the rent popup's price and first
 * specification. For the sensor, a specification and quantity chosen in the buy popup must carry
 * title, specification, count and total into the order confirmation. fromCell is the shared entry:
 * it signs in, searches a keyword that must list exactly one goods, and taps that cell.
 */
package com.selmevia.speed.store;

import static com.selmevia.speed.store.ShopViews.row;
import static com.selmevia.speed.store.ShopViews.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.widget.NumberButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GoodsDetailsActivityTest extends ServerTestCase {

    @Test
    public void goodsCellShowsDetailsAndRentOpensSpecification() throws Exception {
        GoodsDetailsActivity details = fromCell("训练器");
        assertEquals("膝关节康复训练器", details.txtTitle.getText().toString());
        assertEquals("￥300.0", details.txt_price_zu.getText().toString());
        // The buy button is gone for this goods, leaving only rent.
        assertEquals(View.GONE, details.mTxtBuy.getVisibility());
        assertTrue(shadowOf(details.rental_WebView).getLastLoadDataWithBaseURL().data.contains("家用膝关节屈伸训练器"));
        // Same polling as for any loaded image: up to 100 × 50 ms with the main looper idled each
        // time.
        for (int i = 0; i < 100 && details.ivCover.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(details.ivCover.getDrawable());

        click(details.mTxtRent);
        Dialog pop = ShadowDialog.getLatestDialog();
        // The popup shows the price per month, unlike the plain price on the details screen.
        assertEquals("￥300.0/月", ((TextView) pop.findViewById(R.id.txt_price)).getText().toString());
        assertEquals("标准款", ((TextView) ((RadioGroup) pop.findViewById(R.id.rg_sku)).getChildAt(0)).getText().toString());
    }

    @Test
    public void chosenSkuAndNumberGoToOrderConfirmation() {
        GoodsDetailsActivity details = fromCell("传感器");
        click(details.mTxtBuy);
        Dialog pop = ShadowDialog.getLatestDialog();
        // Choosing the second specification switches the shown price to 369.0.
        click(((RadioGroup) pop.findViewById(R.id.rg_sku)).getChildAt(1));
        assertEquals("￥369.0", ((TextView) pop.findViewById(R.id.txt_price)).getText().toString());
        NumberButton number = pop.findViewById(R.id.number_button);
        // Two taps on child 2 raise the count from 1 to 3, so the order total is 3 × 369.0 =
        // 1107.0.
        click(number.getChildAt(2));
        click(number.getChildAt(2));
        click(pop.findViewById(R.id.tv_confirm));

        MallOrdersActivity orders = next(details, MallOrdersActivity.class);
        assertEquals("智能角度传感器", orders.tv_device_title.getText().toString());
        assertEquals("规格：双只装", orders.tv_mall_guige.getText().toString());
        assertEquals("共3件商品", orders.tv_mall_sum.getText().toString());
        assertEquals("￥1107.0", orders.tv_bottom_price.getText().toString());
    }

    /**
     * Searches the keyword and taps the one goods cell it lists.
     */
    private static GoodsDetailsActivity fromCell(String keyword) {
        signIn();
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        ((EditText) search.topSearchView.getChildAt(1)).setText(keyword);
        click(search.topSearchView.mTxtSearch);
        // Exactly one result cell guarantees that row 0 is the searched goods.
        assertEquals(1, column(search.rvContentFastLib, R.id.txt_goods_title).size());
        click(row(search.rvContentFastLib, 0));
        return next(search, GoodsDetailsActivity.class);
    }
}
