/*
 * Checks that the two rows on the general-settings screen open the same detail activity in
 * different modes. The cache row shows the cache panel with the network toggle unselected, while
 * the video row shows the video panel with it selected. One test drives both rows from a single
 * parent screen.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.ComplimentaryServiceRecordActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;

public class SettingGeneralSettingDetailsActivityTest extends ServerTestCase {

    @Test
    public void generalSettingsRowsOpenTheirPanels() {
        MineSettingDetailsActivity general = MineSettingDetailsActivityTest.open(MineSettingDetailsActivity.INTENT_GENERAL_SETTINGS);
        click(general.findViewById(R.id.rl_cache_management));
        // Both rows launch SettingGeneralSettingDetailsActivity, so the title and the visible
        // layout are what tell the two launches apart.
        SettingGeneralSettingDetailsActivity cache = next(general, SettingGeneralSettingDetailsActivity.class);
        assertEquals("缓存管理", title(cache));
        assertEquals(View.VISIBLE, cache.ll_cache_layout.getVisibility());
        assertEquals(View.GONE, cache.mLLVideoLayout.getVisibility());
        assertFalse(cache.iv_4g_5g_wifi.isSelected());

        click(general.findViewById(R.id.rl_video_player));
        SettingGeneralSettingDetailsActivity video = next(general, SettingGeneralSettingDetailsActivity.class);
        assertEquals("视频自动播放", title(video));
        assertEquals(View.GONE, video.ll_cache_layout.getVisibility());
        assertEquals(View.VISIBLE, video.mLLVideoLayout.getVisibility());
        assertTrue(video.iv_4g_5g_wifi.isSelected());
    }
}
