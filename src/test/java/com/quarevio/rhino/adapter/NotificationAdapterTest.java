/*
 * Checks that NotificationAdapter, shown in a vertical RecyclerView, lays out one row per
 * notification. Each row's title and message come from its model, in list order.
 */
package com.quarevio.rhino.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.quarevio.rhino.R;
import com.quarevio.rhino.model.NotificationModel;

import org.junit.Test;

import java.util.Arrays;

public class NotificationAdapterTest extends ScreenTestBase {

    @Test
    public void rowsShowTitleAndMessage() {
        RecyclerView list = showRecycler(new NotificationAdapter(activity, Arrays.asList(
                new NotificationModel("Ticket #7 assigned", "Maria assigned it to you"),
                new NotificationModel("Ticket #9 closed", "Omar closed it"))));

        // Both rows are laid out, so each child index equals its list position here.
        assertEquals(2, list.getChildCount());
        assertEquals("Ticket #7 assigned", text(list.getChildAt(0), R.id.title));
        assertEquals("Maria assigned it to you", text(list.getChildAt(0), R.id.message));
        assertEquals("Ticket #9 closed", text(list.getChildAt(1), R.id.title));
        assertEquals("Omar closed it", text(list.getChildAt(1), R.id.message));
    }
}
