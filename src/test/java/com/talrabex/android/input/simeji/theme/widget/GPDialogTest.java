/*
 * Robolectric tests of GPDialog: a shared helper shows the dialog, checks that the description
 * names a sticker or theme, clicks one button and expects the dialog closed; each test then checks
 * which activity, if any, was started.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.sticker.chatting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void show(String packageName, String kind, int button) {
        // The referrer holds a space and an ampersand so the download test can see both
        // percent-encoded.
        GPDialog dialog = new GPDialog(activity, packageName, "a b&c");
        dialog.show();
        assertEquals("Get this " + kind + " for FREE on Google Play",
                ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadOpensPlayPage() {
        // A package with the sticker prefix is expected to read "sticker"; without it, "theme".
        String pkg = GPDialog.STICKER_PACKAGE_PREFFIX + "cat";
        show(pkg, "sticker", R.id.download);
        assertEquals("market://details?id=" + pkg + "&referrer=a%20b%26c",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void closeOpensNothing() {
        show("com.example.theme", "theme", R.id.close);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
