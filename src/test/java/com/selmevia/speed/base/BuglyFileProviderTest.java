/*
 * Checks that the manifest maps the fileProvider authority to BuglyFileProvider. It also checks
 * that a file in the external Download folder maps to a content URI under the beta_external_path
 * root.
 */
package com.selmevia.speed.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class BuglyFileProviderTest extends ServerTestCase {

    @Test
    public void sharesADownloadedFile() {
        Application app = RuntimeEnvironment.getApplication();
        // resolveContentProvider reads the merged manifest, so this fails if another provider
        // class claims the authority.
        assertEquals(BuglyFileProvider.class.getName(),
                app.getPackageManager().resolveContentProvider("com.selmevia.speed.fileProvider", 0).name);
        // the external Download folder, as Bugly keeps its upgrade there
        File apk = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/upgrade.apk");
        // FileProvider picks the configured path entry whose directory contains the file and
        // builds the URI from that entry's name followed by the file's path relative to it.
        Uri uri = FileProvider.getUriForFile(app, "com.selmevia.speed.fileProvider", apk);
        assertEquals("content://com.selmevia.speed.fileProvider/beta_external_path/upgrade.apk", uri.toString());
    }
}
