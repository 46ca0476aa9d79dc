package com.dalvenor.duoduoring;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvenor.duoduoring.databinding.LingshengcomGuardDuoduoringBwqzdi8ActivityEffoxd3Binding;
import com.dalvenor.duoduoring.sample.SampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {
    @Test
    public void sampleActivityShowsItsLayoutAndBindingsInflate() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        LingshengcomGuardDuoduoringBwqzdi8ActivityEffoxd3Binding binding =
                LingshengcomGuardDuoduoringBwqzdi8ActivityEffoxd3Binding.inflate(LayoutInflater.from(activity));
        assertNotNull(binding.tvTextHtwylk);
    }
}
