/*
 * Tests the user archive screen and its editor end to end. The test checks the seeded values,
 * opens the editor from the bottom button, and watches saving get refused field by field. It then
 * sets name, weight, surgery text, sex, two dates, body part and a record image, and saves. After
 * a resume, the archive screen must show the new values, and the repository's archive must hold
 * the new part id and an uploaded image URL. Private helpers read and set text by id, turn the
 * wheel time picker, and search a dialog for a WheelView or for a view by its text.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.EditUserArchivesActivity;
import com.selmevia.speed.login.model.LoginModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class MineArchivesActivityTest extends ServerTestCase {

    @Test
    public void showEditAndSaveTheArchive() throws Exception {
        signIn();
        // The controller is kept so the archive screen can be paused and resumed later, which
        // makes it reload.
        ActivityController<MineArchivesActivity> controller = Robolectric.buildActivity(MineArchivesActivity.class).setup();
        MineArchivesActivity archive = controller.get();
        assertEquals("张明", archive.tvUserName.getText().toString());
        assertEquals("男", archive.tvUserSex.getText().toString());
        assertEquals("175CM", archive.tvUserHeight.getText().toString());
        assertEquals("膝关节", archive.tvUserBw.getText().toString());
        assertEquals(1, archive.mrv_cyxj_list.getAdapter().getItemCount());

        click(archive.mtv_bottom_back);
        EditUserArchivesActivity edit = next(archive, EditUserArchivesActivity.class);
        assertEquals(PHONE, text(edit, R.id.edit_user_phone));
        assertEquals("1980-05-12", text(edit, R.id.tv_Birthday));
        assertEquals("前交叉韧带损伤", text(edit, R.id.edit_user_ssbl));

        // the seed archive has no record images; emptied fields are met in the code's order
        click(edit.findViewById(R.id.tv_add_member));
        assertEquals("请上传病历信息", ShadowToast.getTextOfLatestToast());
        // Each emptied field makes the press report a check that comes earlier. The failures
        // appear as surgery content, then weight, then name, so the check order is name, weight,
        // surgery content, records.
        setText(edit, R.id.edit_user_sslx, "");
        click(edit.findViewById(R.id.tv_add_member));
        assertEquals("请输入手术内容", ShadowToast.getTextOfLatestToast());
        setText(edit, R.id.edit_user_weight, "");
        click(edit.findViewById(R.id.tv_add_member));
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
        setText(edit, R.id.edit_user_name, "");
        click(edit.findViewById(R.id.tv_add_member));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        // Refilling the three fields clears every text check. The record image stays missing until
        // the picker result below.
        setText(edit, R.id.edit_user_name, "张明明");
        setText(edit, R.id.edit_user_weight, "68");
        setText(edit, R.id.edit_user_sslx, "韧带修复");
        click(edit.findViewById(R.id.tv_user_sex));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The sex dialog's first WheelView is found by walking its view tree. Index 1 produces the
        // value asserted after saving.
        wheel(dialog.getWindow().getDecorView()).setCurrentItem(1);
        // The confirm button is found by its visible text, since the dialog is searched with
        // findViewsWithText.
        click(withText(dialog.getWindow().getDecorView(), "确定"));
        // Under pickDate's rule, indexes 81, 2, 4 give 1981-03-05, and 124, 10, 19 give
        // 2024-11-20. These are the dates asserted after saving.
        pickDate(edit, R.id.tv_Birthday, 81, 2, 4);
        pickDate(edit, R.id.tv_user_sx_date, 124, 10, 19);
        click(edit.findViewById(R.id.tv_user_ssbw));
        dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.menuView)).setCurrentItem(1);
        click(dialog.findViewById(R.id.btnSubmit));

        RecyclerView records = edit.findViewById(R.id.rv_image_info);
        // Tapping the add slot starts the picture selector. Its result is faked below with a small
        // temp file.
        click(records.getChildAt(0).findViewById(R.id.iv_add_image));
        File image = File.createTempFile("record", ".png");
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The media entry gets the temp file as its real path, so the editor has a readable file
        // to upload.
        LocalMedia media = LocalMedia.generateLocalMedia(image.getPath(), "image/png");
        media.setRealPath(image.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The selector's started intent is answered with a result that PictureSelector builds from
        // the picked media list.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(),
                Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertEquals(2, records.getAdapter().getItemCount());

        // With every field set and one image picked, all checks pass and the editor closes.
        click(edit.findViewById(R.id.tv_add_member));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        // Pausing and resuming makes the archive screen read the saved user again.
        controller.pause().resume();
        assertEquals("张明明", archive.tvUserName.getText().toString());
        assertEquals("女", archive.tvUserSex.getText().toString());
        assertEquals("1981-03-05", archive.tvUserBth.getText().toString());
        assertEquals("68kG", archive.tvUserKg.getText().toString());
        assertEquals("肩关节", archive.tvUserBw.getText().toString());
        assertEquals("2024-11-20", archive.tvUserSsDate.getText().toString());
        assertEquals("韧带修复", archive.tvUserSsType.getText().toString());
        assertEquals(1, archive.mrv_jb_info_list.getAdapter().getItemCount());
        LoginModel.UserDTO.ArchivesDTO saved = PublishRepository.getInstance().getUserinfo().blockingFirst()
                .getUser().getArchives();
        assertEquals(2, saved.getPartId());
        // The saved image field holds a URL on the local test server, which shows the picked file
        // was uploaded.
        assertTrue(saved.getChronicDiseaseImg().startsWith("http://localhost:"));
    }

    /** Turns the time picker opened by the view to 1900+year, month+1, day+1 and confirms. */
    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity.findViewById(id));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) picker.findViewWithTag("year")).setCurrentItem(year);
        ((WheelView) picker.findViewWithTag("month")).setCurrentItem(month);
        ((WheelView) picker.findViewWithTag("day")).setCurrentItem(day);
        // The finish button confirms the three wheels' current positions.
        click(picker.findViewById(R.id.tv_finish));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static WheelView wheel(View view) {
        // This is a depth-first search. It returns the view itself if it is a wheel, otherwise the
        // first wheel found among its children in order, or null when there is none.
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is used when several views carry the text. If none does, get(0) throws.
        return found.get(0);
    }
}
