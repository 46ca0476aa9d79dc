package com.dalvenor.duoduoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalvenor.duoduoring.sample.SampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {
    @Test
    public void sampleActivityShowsItsLayoutAndEachLingshengcomBindingBindsItsLayout() throws Exception {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);

        int bound = 0;
        for (File file : new File("src/main/java/com/dalvenor/duoduoring/databinding").listFiles()) {
            String name = file.getName().replace(".java", "");
            if (name.startsWith("Lingshengcom")) {
                ViewBinding binding = (ViewBinding) Class.forName("com.dalvenor.duoduoring.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(activity));
                assertTrue(binding.getRoot() instanceof LinearLayout);
                bound++;
            }
        }
        assertEquals(18, bound);
    }
}
