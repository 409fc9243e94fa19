/*
 * Tests the family member screen. The seeded rows show a bound and an unbound state, adding a
 * member through AddFamilyActivity appends a third row, and deleting the first row leaves two. It
 * reuses row and text from the address test to lay the list out and read row text.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.MineAddressManagerActivityTest.row;
import static com.selmevia.speed.mine.MineAddressManagerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FamilyReminderActivityTest extends ServerTestCase {

    @Test
    public void listAddAndDelete() {
        signIn();
        FamilyReminderActivity activity = Robolectric.buildActivity(FamilyReminderActivity.class).setup().get();
        RecyclerView list = activity.mRvFamilyReminder;
        assertEquals("已绑定", text(row(list, 0), R.id.tv_family_state));
        assertEquals("未绑定", text(row(list, 1), R.id.tv_family_state));

        click(activity.mTvAddMember);
        // Peeking keeps the start-for-result request, so the add screen's result can be delivered
        // back to it later.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        AddFamilyActivity add = next(activity, AddFamilyActivity.class);
        click(add.txtAddDevice);
        // The name is checked before the phone, so each press reports the next missing field until
        // the save succeeds.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        add.edtName.setText("张伟");
        click(add.txtAddDevice);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        add.edtTelPhone.setText("13900000008");
        click(add.txtAddDevice);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The add screen's result code and intent are handed to the list screen by hand. The
        // assertions that follow expect the list to have reloaded to three rows, with the new
        // member last.
        shadowOf(activity).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("张伟", text(row(list, 2), R.id.tv_family_name));
        assertEquals("13900000008", text(row(list, 2), R.id.tv_desc));

        click(row(list, 0).findViewById(R.id.btnDelete));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        // After row 0 is removed, the former second row moves to the top.
        assertEquals("张强", text(row(list, 0), R.id.tv_family_name));
    }
}
