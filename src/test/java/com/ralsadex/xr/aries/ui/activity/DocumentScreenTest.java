package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralsadex.xrmanager.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentScreenTest {

    @Test
    public void showsItsAssetAndBackFinishes() {
        UserExpPlanActivity activity =
                Robolectric.buildActivity(UserExpPlanActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.text)).getText().toString();
        assertTrue(text, text.contains("User experience improvement plan"));
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
