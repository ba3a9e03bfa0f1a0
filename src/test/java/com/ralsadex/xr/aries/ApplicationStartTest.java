package com.ralsadex.xr.aries;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import k8.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartRunsLauncherApplicationLike() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // LauncherApplicationLike.onCreate publishes the Application
        assertSame(RuntimeEnvironment.getApplication(), AppGlobals.INSTANCE.getApplication());
    }
}
