package com.quarevio.rhino.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.rhino.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/**
 * An app's screen under Robolectric: the tests set an adapter on a list and show it here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected Activity activity;

    @Before
    public void startScreen() {
        // The adapters format dates in the default time zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Makes the list the screen's content and lets it lay out its rows. */
    protected <T extends View> T show(T list) {
        activity.setContentView(list);
        idle();
        return list;
    }

    /** Shows a RecyclerView with the adapter, laid out as a vertical list. */
    protected RecyclerView showRecycler(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return show(list);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static int avatarColor(View row) {
        return ((ShapeDrawable) ((ImageView) row.findViewById(R.id.image)).getDrawable()).getPaint().getColor();
    }

    protected static int imageResource(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
