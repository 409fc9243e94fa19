/*
 * Signs in, opens the doctor list, then starts the details screen for the first doctor the
 * repository returns. It checks the fields that screen fills from that record, then follows its
 * pay button into the payment screen to check the price carried over.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.data.DoctorModel;
import com.selmevia.speed.order.ConfirmPaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MineDoctorDetailsActivityTest extends ServerTestCase {

    @Test
    public void doctorDetailsShowAndPayOpensPaymentWithThePrice() {
        signIn();
        MineDoctorActivity doctors = Robolectric.buildActivity(MineDoctorActivity.class).setup().get();
        // blockingFirst waits for the repository's first emission; index 0 is the doctor whose
        // fields the asserts below expect.
        DoctorModel doctor = PublishRepository.getInstance().bindsDoctorList().blockingFirst().data.get(0);
        MineDoctorDetailsActivity.MineDoctorDetailsIntent(doctors, doctor);
        MineDoctorDetailsActivity details = next(doctors, MineDoctorDetailsActivity.class);

        assertEquals("王建国", details.tv_doctor_name.getText().toString());
        // The department text is expected with a leading space, exactly as the screen sets it.
        assertEquals(" 骨科康复科", details.tv_doctor_keshi.getText().toString());
        assertEquals("坐诊时间 08:30~12:00", details.tv_zuozhen_time.getText().toString());
        assertEquals("擅长：运动损伤 关节置换术后康复", details.tv_shanchang.getText().toString());

        click(details.tv_to_pay);
        ConfirmPaymentActivity pay = next(details, ConfirmPaymentActivity.class);
        assertEquals("¥ 50", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
    }
}
