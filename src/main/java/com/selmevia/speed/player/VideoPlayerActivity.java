/*
 * Plays, in a loop, the media address passed in through the "path" extra. Callers start the screen
 * with IntentVideoPlayerActivity. initView then reads the extra, builds a controller and gives
 * both the controller and the address to the bound player before starting playback.
 */
package com.selmevia.speed.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.BasisVideoController;

public class VideoPlayerActivity extends FastTitleActivity {
    @BindView(R.id.my_VideoPlayer)
    VideoPlayer videoPlayer;

    private BasisVideoController mController;
    private String path;

    @Override
    public int getContentLayout() {
        return R.layout.activity_player_layout;
    }

    /**
     * Stores the address under the same "path" key that initView reads back.
     */
    public static void IntentVideoPlayerActivity(Context context,String path){
        Intent intent=new Intent(context,VideoPlayerActivity.class);
        intent.putExtra("path",path);
        context.startActivity(intent);
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        // An empty string leaves the title bar with no heading.
        titleBarView.setTitleMainText("");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        path=getIntent().getStringExtra("path");
        // slideToChangePosition is overridden with an empty body, so the deltaX passed to this
        // controller is not acted on here.
        mController = new BasisVideoController(mContext) {
            @Override
            protected void slideToChangePosition(float deltaX) {

            }
        };
        //设置只有全屏的时候才能横竖屏切换
        mController.setEnableOrientation(false);
        //移动网络下不提示
        mController.setEnableInNormal(true);
        videoPlayer.setLooping(true);
        videoPlayer.setController(mController);
        // setController and setUrl are called before start, so playback begins with the controller
        // attached and the address already set.
        videoPlayer.setUrl(path);
        videoPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.start();
    }

    @Override
    protected void onDestroy() {
        videoPlayer.release();
        super.onDestroy();
    }
}
