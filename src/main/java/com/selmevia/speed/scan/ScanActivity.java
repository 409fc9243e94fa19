package com.selmevia.speed.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.MineDoctorActivity;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a doctor's QR code (it holds the doctor's id) and binds that doctor to the user. The
 * camera is a device this app can't drive here: instead of a camera preview the screen decodes
 * the PNG file named by the Java system property speed.scan.image, so a run supplies its own QR
 * picture. After a bind the doctor list is shown again, which reloads it.
 */
public class ScanActivity extends FastTitleActivity {

    public static final String KEY_SCAN_IMAGE = "speed.scan.image";

    /**
     * The screen has one mode; every caller passes 1.
     */
    public static void ScanActivityIntent(Activity activity, int mode) {
        activity.startActivity(new Intent(activity, ScanActivity.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_scan_layout;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("扫一扫");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TextView tvResult = findViewById(R.id.tv_scan_result);
        String imagePath = System.getProperty(KEY_SCAN_IMAGE);
        Bitmap bitmap = readImage(imagePath);
        if (bitmap == null) {
            tvResult.setText("未识别到二维码");
            return;
        }
        ((ImageView) findViewById(R.id.iv_scan_image)).setImageBitmap(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            tvResult.setText("未识别到二维码");
            return;
        }
        int doctorId;
        try {
            doctorId = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            tvResult.setText("不是医生的二维码");
            return;
        }
        tvResult.setText(text);
        bindDoctor(doctorId);
    }

    /**
     * Null when no file is named or it can't be read. The file is read through a stream because
     * BitmapFactory.decodeFile's own file handling fails on a plain JVM (the tests).
     */
    private Bitmap readImage(String path) {
        if (path == null) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void bindDoctor(int doctorId) {
        PublishRepository.getInstance().bindsDoctor(doctorId).subscribe(new FastLoadingObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity baseEntity) {
                if (baseEntity.success) {
                    showToast("绑定成功");
                    Intent intent = new Intent(mContext, MineDoctorActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    showToast(baseEntity.errMessage);
                }
                finish();
            }
        });
    }
}
