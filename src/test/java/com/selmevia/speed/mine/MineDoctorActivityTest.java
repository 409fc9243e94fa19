/*
 * Tests the bound doctor list: row texts, the QR code dialog, unbinding, and binding by scanning a
 * QR code. decode reads a Bitmap's pixels into ZXing and returns the code's text, so the drawn
 * code can be checked. The scan test writes a generated code to a temp PNG and passes its path to
 * ScanActivity through a system property. clearScanImage removes that property after each test so
 * later tests don't see it. Native graphics mode makes bitmaps hold real pixels that can be read
 * back.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.MineAddressManagerActivityTest.row;
import static com.selmevia.speed.mine.MineAddressManagerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.adapter.DoctorListAdapter;
import com.selmevia.speed.mine.data.DoctorModel;
import com.selmevia.speed.scan.ScanActivity;
import com.selmevia.speed.utils.QRCodeCreater;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineDoctorActivityTest extends ServerTestCase {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void clearScanImage() {
        System.clearProperty(ScanActivity.KEY_SCAN_IMAGE);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // One ARGB int per pixel, row by row with a stride equal to the width, which is the layout
        // RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void listQrCodeAndUnbind() throws Exception {
        signIn();
        MineDoctorActivity activity = Robolectric.buildActivity(MineDoctorActivity.class).setup().get();
        View doctor = row(activity.rv_contentFastLib, 0);
        assertEquals("王建国", text(doctor, R.id.txt_name));
        assertEquals("坐诊时间：08:30~12:00", text(doctor, R.id.txt_visit_time));
        assertEquals("坐诊日期：周一", text(doctor, R.id.txt_visit_date));
        assertEquals("王医生-骨科康复科", text(doctor, R.id.txt_user_info));

        click(doctor.findViewById(R.id.iv_qrcode));
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code);
        // The bitmap shown in the dialog must decode back to 11 for this seeded doctor.
        assertEquals("11", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        click(doctor.findViewById(R.id.iv_btn_unbound));
        // Unbinding asks for confirmation first; the request is only sent once the dialog's OK
        // button is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        assertEquals(0, activity.rv_contentFastLib.getAdapter().getItemCount());
        // With no rows left, the empty placeholder layout becomes visible.
        assertEquals(View.VISIBLE, activity.mnull_layout.getVisibility());
        assertTrue(PublishRepository.getInstance().bindsDoctorList().blockingFirst().data.isEmpty());
    }

    @Test
    public void scanningADoctorsQrCodeBindsThem() throws Exception {
        signIn();
        File png = File.createTempFile("doctor", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The generated code for 12 is saved as a real PNG, so the scan screen reads an actual
            // image file.
            QRCodeCreater.createQRCode("12").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The property must be set before the scan screen starts; clearScanImage removes it
        // afterwards.
        System.setProperty(ScanActivity.KEY_SCAN_IMAGE, png.getPath());
        ActivityController<MineDoctorActivity> controller = Robolectric.buildActivity(MineDoctorActivity.class).setup();
        MineDoctorActivity activity = controller.get();
        // The title bar's third child is the right-hand button that opens the scanner.
        click(((ViewGroup) activity.findViewById(R.id.titleBar_headFastLib)).getChildAt(2));

        ScanActivity scan = next(activity, ScanActivity.class);
        // The scan screen reads the image, binds and finishes with no further clicks.
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
        // The intent the scan screen started is delivered as a new intent to the existing list
        // screen, which then shows two doctors.
        controller.newIntent(shadowOf(scan).getNextStartedActivity());
        assertEquals(2, activity.rv_contentFastLib.getAdapter().getItemCount());
        assertEquals("陈静", text(row(activity.rv_contentFastLib, 1), R.id.txt_name));

        // a refresh with a doctor who has no nickname reuses the first row
        ((DoctorListAdapter) activity.rv_contentFastLib.getAdapter()).setList(Collections.singletonList(
                new Gson().fromJson("{\"id\":\"14\",\"department\":{\"name\":\"康复科\"}}", DoctorModel.class)));
        // Binding a doctor with no nickname into the reused first row must clear the old name and
        // show only the department name.
        View reused = row(activity.rv_contentFastLib, 0);
        assertEquals("", text(reused, R.id.txt_name));
        assertEquals("康复科", text(reused, R.id.txt_user_info));
    }
}
