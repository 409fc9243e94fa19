/*
 * Opens screens directly, without signing in, to check what they show on first load: the patient
 * form's rows, and two device lists that start with no entries. hold gives a fragment a bare host
 * activity so that its view is created; other tests reuse it.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Screens with no job of their own that nothing in the app opens. */
public class MineOpensTest extends ServerTestCase {

    static void hold(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists as soon as this returns;
        // android.R.id.content places it in the host's root.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void editPatientListsItsFields() {
        EditPatientActivity edit = Robolectric.buildActivity(EditPatientActivity.class).setup().get();
        RecyclerView fields = edit.mRvEditPatientList;
        assertEquals(12, fields.getAdapter().getItemCount());
        // Row 2 is the gender field, a picker row: it shows a placeholder hint and starts with no
        // value.
        assertEquals("性别", ((TextView) fields.getChildAt(2).findViewById(R.id.tv_patient_name)).getText().toString());
        TextView value = fields.getChildAt(2).findViewById(R.id.edit_patient_value);
        assertEquals("请选择", value.getHint().toString());
        assertEquals("", value.getText().toString());
    }

    @Test
    public void deviceListsOpenEmpty() {
        for (Fragment fragment : new Fragment[]{DeviceBindingFragment.newInstance(), DeviceLeaseListFragment.newInstance()}) {
            hold(fragment);
            // Each list is read from the fragment's own view after it is attached, and its adapter
            // must hold zero items.
            assertEquals(0, ((RecyclerView) fragment.getView().findViewById(R.id.rv_contentFastLib)).getAdapter().getItemCount());
        }
    }
}
