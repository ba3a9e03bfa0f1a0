package com.ralsadex.xr.aries.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralsadex.xrmanager.main.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class inflates its layout and finds each bound view with the class it expects. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_XRManager));
        File dir = new File(ActivityUxpBinding.class.getResource("ActivityUxpBinding.class").toURI())
                .getParentFile();
        StringBuilder failures = new StringBuilder();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "."
                    + name.substring(0, name.length() - 6));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                        ViewGroup.class, boolean.class).invoke(null, inflater, null, false);
                binding.getRoot();
            } catch (InvocationTargetException e) {
                failures.append(type.getSimpleName()).append(": ").append(e.getCause()).append('\n');
            }
        }
        assertEquals(155, count);
        assertEquals("", failures.toString());
    }
}
