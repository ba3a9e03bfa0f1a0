package com.taltenex.adapter.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.taltenex.adapter.MainActivity;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.c.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityDisplayTest {

    @Test
    public void unityShowsOnTheGlassesDisplayOnceItComes() {
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        // no glasses display yet: the start waits for one
        assertEquals(0, DartSide.send(NativeDataEventType.FStartUnity, 0));
        int glasses = ShadowDisplayManager.addDisplay("w3840dp-h1080dp");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof UnityPresentation);
        assertTrue(shown.isShowing());
        assertSame(shown.getWindow().getDecorView().getRootView(), UnityManager.getPlayer().getRootView());

        assertEquals(1, DartSide.send(NativeDataEventType.FStartUnity, 0));
        DartSide.send(NativeDataEventType.FCloseUnity, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        DartSide.notices();
        ShadowDisplayManager.removeDisplay(glasses);
        shadowOf(Looper.getMainLooper()).idle();
        List<DartSide.Notice> notices = DartSide.notices();
        assertEquals(NativeDataEventType.NGlassConnectionStateChange, notices.get(0).type());
        assertEquals(0, notices.get(0).value);
        host.destroy();
    }
}
