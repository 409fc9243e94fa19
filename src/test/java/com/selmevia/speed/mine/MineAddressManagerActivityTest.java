/*
 * Tests the address list and the add/edit screen. It covers listing, adding with field checks and
 * a wheel area picker, editing in place, setting a default, deleting, and the locate button's
 * loading dialog when permission is refused or locating fails. The static helpers row and text lay
 * a RecyclerView out at a fixed size and read a row's text; the family, lease and doctor tests
 * reuse them. stored() reads the repository's address list to confirm that changes reached the
 * server.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.data.AddressModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MineAddressManagerActivityTest extends ServerTestCase {

    /** The row view at the position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // The list is not laid out by itself in these tests. Measuring and laying it out at 1080
        // by 5000 pixels binds view holders so findViewHolderForAdapterPosition can find a row. A
        // position that was never bound gives null, and reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String title(AddAddressActivity screen) {
        return ((TextView) ((ViewGroup) screen.findViewById(R.id.titleBar_headFastLib)).getChildAt(1)).getText().toString();
    }

    private static List<AddressModel> stored() {
        // blockingFirst waits for the first emitted response, and the response's data field is the
        // address list.
        return PublishRepository.getInstance().getAddressList().blockingFirst().data;
    }

    private static MineAddressManagerActivity open() {
        signIn();
        return Robolectric.buildActivity(MineAddressManagerActivity.class).setup().get();
    }

    @Test
    public void addAndEditAnAddress() {
        MineAddressManagerActivity activity = open();
        RecyclerView list = activity.rvAddressList;
        assertEquals("北京市北京市朝阳区", text(row(list, 0), R.id.txt_address));
        click(activity.tvBottomBack);
        AddAddressActivity add = next(activity, AddAddressActivity.class);
        assertEquals("新增地址", title(add));
        // Each press fails on the next empty field, in the order receiver, phone, address. The
        // loop fills the first two fields after their messages; the detail address is only entered
        // after the area picker.
        String[] messages = {"请输入收货人姓名", "请输入电话", "请输入地址"};
        String[] values = {"王芳", "13700000007"};
        for (int i = 0; i < 3; i++) {
            click(add.tvBottomBack);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            if (i < 2) {
                (i == 0 ? add.edtConsignee : add.edtPhoneNumber).setText(values[i]);
            }
        }
        click(add.txtArea);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker's three wheels are found by tag and each set to index 1. The assertions below
        // expect this to give the Shenzhen Futian area with code 440304.
        for (String wheel : new String[] {"province", "city", "district"}) {
            ((WheelView) picker.findViewWithTag(wheel)).setCurrentItem(1);
        }
        click(picker.findViewWithTag("confirm"));
        add.edtAddress.setText("深南大道1号");
        click(add.tvBottomBack);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Saving finishes the add screen, and the list behind it grows from the two seeded rows to
        // three, with the new address last.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("广东省深圳市福田区", text(row(list, 2), R.id.txt_address));
        assertEquals("王芳13700000007", text(row(list, 2), R.id.txt_info));
        // The area code is checked in the stored copy, because the row shows only names.
        assertEquals("440304", stored().get(2).getAreaCode());

        click(row(list, 2).findViewById(R.id.iv_edit_address));
        AddAddressActivity edit = next(activity, AddAddressActivity.class);
        // The edit path opens the same screen with the row's data loaded and the title switched to
        // edit mode.
        assertEquals("编辑地址", title(edit));
        assertEquals("广东省深圳市福田区", edit.txtArea.getText().toString());
        edit.edtAddress.setText("深南大道2号");
        click(edit.tvBottomBack);
        // There are still three stored addresses, so saving the edit updated the existing entry
        // instead of adding a new one.
        assertEquals(3, stored().size());
        assertEquals("王芳", stored().get(2).getReceiver());
        assertEquals("深南大道2号", text(row(list, 2), R.id.txt_detail));
    }

    @Test
    public void setDefaultAndDelete() {
        MineAddressManagerActivity activity = open();
        RecyclerView list = activity.rvAddressList;
        // Making row 1 the default must clear row 0's mark. For each i, the check mark and badge
        // are on only at 1, and stored defIf equals i (0, then 1).
        click(row(list, 1).findViewById(R.id.txt_select));
        for (int i = 0; i < 2; i++) {
            assertEquals(i == 1, ((CheckedTextView) row(list, i).findViewById(R.id.txt_select)).isChecked());
            assertEquals(i == 1, row(list, i).findViewById(R.id.txt_default).getVisibility() == View.VISIBLE);
            assertEquals(i, stored().get(i).getDefIf());
        }
        click(row(list, 0).findViewById(R.id.txt_delete));
        // Deleting row 0 leaves only the address that was second.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("张丽13900000003", text(row(list, 0), R.id.txt_info));
        assertEquals(1, stored().size());
    }

    @Test
    public void locatingEndsItsLoadingWhenRefusedOrFailed() {
        signIn();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Tapping the locate field shows a loading dialog and requests location permission through
        // an activity start.
        click(add.txtAddress);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent ask = shadowOf(add).getNextStartedActivity();
        // The permission answer arrives as an activity result with the permission names and
        // results extras. A denial must dismiss the loading dialog.
        shadowOf(add).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED}));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // granted, the fix fails here (no location service)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The second tap checks that the failure path also closes the loading dialog and shows a
        // failure toast.
        click(add.txtAddress);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
    }
}
