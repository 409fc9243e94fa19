/*
 * Checks store search: a keyword lists only goods whose titles contain it, in server order, and a
 * keyword matching nothing leaves the list empty.
 */
package com.selmevia.speed.store;

import static com.selmevia.speed.store.ShopViews.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class StoreSearchActivityTest extends ServerTestCase {

    @Test
    public void keywordListsMatchingGoodsOnly() {
        signIn();
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        // The keyword field is the second child of the top search view.
        EditText keyword = (EditText) search.topSearchView.getChildAt(1);

        keyword.setText("护");
        click(search.topSearchView.mTxtSearch);
        assertEquals(Arrays.asList("可调节护膝", "护腕", "护踝", "护肘"), column(search.rvContentFastLib, R.id.txt_goods_title));

        keyword.setText("轮椅");
        click(search.topSearchView.mTxtSearch);
        // The second search must replace the earlier four results, not add to them.
        assertTrue(column(search.rvContentFastLib, R.id.txt_goods_title).isEmpty());
    }
}
