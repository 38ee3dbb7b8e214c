/*
 * Inflates each generated view-binding class under Robolectric and checks that its fields point to
 * the views with the matching ids. It then shows that bind fails with a NullPointerException
 * naming the id of a required view that is missing.
 */
package com.talvotro.mycall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talvotro.mycall.databinding.ActivityMainBinding;
import com.talvotro.mycall.databinding.ActivitySub1Binding;
import com.talvotro.mycall.databinding.ActivitySub2Binding;
import com.talvotro.mycall.databinding.ActivitySub3Binding;
import com.talvotro.mycall.databinding.ActivitySub4Binding;
import com.talvotro.mycall.databinding.BoardlistmainBinding;
import com.talvotro.mycall.databinding.PopupmsgBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void eachBindingInflatesItsLayoutAndNamesAMissingView() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // main is kept because it is reused below for the failing bind.
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertEquals(R.id.cancel_Button, main.cancelButton.getId());
        assertEquals(R.id.sub1Upload, ActivitySub1Binding.inflate(inflater).sub1Upload.getId());
        ActivitySub2Binding sub2 = ActivitySub2Binding.inflate(inflater);
        assertEquals(R.id.sub2Label_1, sub2.sub2Label11.getId());
        assertEquals(R.id.sub2Label_5, sub2.sub2Label5.getId());
        ActivitySub3Binding sub3 = ActivitySub3Binding.inflate(inflater);
        // In the Sub3 layout the view with the id main is the root itself, so the field and
        // getRoot are the same object.
        assertSame(sub3.getRoot(), sub3.main);
        assertEquals(R.id.fullscreen_content, ActivitySub4Binding.inflate(inflater).fullscreenContent.getId());
        assertEquals(R.id.tv_status, PopupmsgBinding.inflate(inflater).tvStatus.getId());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true the inflated root is added to parent, which the next line
        // checks.
        BoardlistmainBinding board = BoardlistmainBinding.inflate(inflater, parent, true);
        assertSame(parent, board.getRoot().getParent());

        // Removing one required view from an inflated tree is enough to make a fresh bind of that
        // tree throw.
        main.loginOK.removeView(main.tvStatus);
        try {
            ActivityMainBinding.bind(main.getRoot());
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.talvotro.mycall:id/tv_status", e.getMessage());
        }
        try {
            // A bare LinearLayout holds none of the list layout's views, so bind fails and the
            // message names append.
            BoardlistmainBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication()));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.talvotro.mycall:id/append", e.getMessage());
        }
    }
}
