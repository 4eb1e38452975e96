/*
 * Checks UpdTicketAdapter in a RecyclerView. Each ticket row shows its id after a hash sign, its
 * subject, its update date, and a status icon and label chosen by status code. Four tap targets
 * each pass the row's model to their own listener. Each listener appends a labelled entry to taps,
 * so one list records both which target fired and for which ticket. The last test replaces the
 * data through updateList to check that a reused row drops the previous ticket's status.
 */
package com.quarevio.rhino.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.quarevio.rhino.R;
import com.quarevio.rhino.model.UpdTicketModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdTicketAdapterTest extends ScreenTestBase {
    /**
     * Shared by the four listeners. JUnit builds a new test object for each test method, so every
     * test starts with this list empty.
     */
    private final List<String> taps = new ArrayList<>();
    private UpdTicketAdapter adapter;

    private RecyclerView showTickets(UpdTicketModel... tickets) {
        adapter = new UpdTicketAdapter(Arrays.asList(tickets), activity,
                item -> taps.add("share " + item.getId()),
                item -> taps.add("comment " + item.getId()),
                item -> taps.add("layout " + item.getId()),
                item -> taps.add("close " + item.getId()));
        return showRecycler(adapter);
    }

    private static UpdTicketModel ticket(String id, String status) {
        // Every ticket built here is updated at 14:30 UTC, so only the id and status vary.
        return new UpdTicketModel(id, "Subject " + id, "2024-03-05T14:30:00Z", status);
    }

    @Test
    public void rowsShowIdSubjectUpdateDateAndStatus() {
        RecyclerView list = showTickets(ticket("42", "2"),
                new UpdTicketModel("43", "Subject 43", "2024-03-05T12:30:00Z", "5"));

        View open = list.getChildAt(0);
        assertEquals("#42", text(open, R.id.ticketId));
        assertEquals("Subject 42", text(open, R.id.subject));
        // 14:30 UTC shows as 02:30 PM after the "Updated on" prefix, and 12:30 below shows as
        // 12:30 PM.
        assertEquals("Updated on Tue, 5 Mar, 2024   02:30 PM", text(open, R.id.description_text));
        // Status "2" gives the uncheck icon with the label "Close". Status "5" on the second row
        // gives the close icon with "Closed".
        assertEquals(R.drawable.ic_item_uncheck, imageResource(open, R.id.imageView2));
        assertEquals("Close", text(open, R.id.status));
        assertEquals(R.drawable.ic_item_close, imageResource(list.getChildAt(1), R.id.imageView2));
        assertEquals("Closed", text(list.getChildAt(1), R.id.status));
        assertEquals("Updated on Tue, 5 Mar, 2024   12:30 PM", text(list.getChildAt(1), R.id.description_text));
    }

    @Test
    public void statusesThreeAndFourShowCloseAndOthersShowNeither() {
        // Statuses "3" and "4" render like "2". Status "1" leaves the icon without a drawable and
        // the label empty.
        RecyclerView list = showTickets(ticket("1", "3"), ticket("2", "4"), ticket("3", "1"));

        assertEquals(R.drawable.ic_item_uncheck, imageResource(list.getChildAt(0), R.id.imageView2));
        assertEquals("Close", text(list.getChildAt(0), R.id.status));
        assertEquals(R.drawable.ic_item_uncheck, imageResource(list.getChildAt(1), R.id.imageView2));
        assertEquals("Close", text(list.getChildAt(1), R.id.status));
        assertNull(((ImageView) list.getChildAt(2).findViewById(R.id.imageView2)).getDrawable());
        assertEquals("", text(list.getChildAt(2), R.id.status));
    }

    @Test
    public void eachTapTargetHandsItsRowModelToItsListener() {
        // The second row is used so that each listener must receive that row's own ticket, 43,
        // rather than the first one.
        View row = showTickets(ticket("42", "2"), ticket("43", "5")).getChildAt(1);
        row.findViewById(R.id.shareLayout).performClick();
        row.findViewById(R.id.commentLayout).performClick();
        row.findViewById(R.id.wholeLayout).performClick();
        row.findViewById(R.id.closelayout).performClick();

        // One entry per target, in the order the clicks were made.
        assertEquals(Arrays.asList("share 43", "comment 43", "layout 43", "close 43"), taps);
    }

    @Test
    public void updateListRedrawsWithTheNewTickets() {
        RecyclerView list = showTickets(ticket("42", "2"), ticket("43", "5"));
        // The data shrinks from two tickets to one, and idle lets the RecyclerView rebind before
        // the checks.
        adapter.updateList(Arrays.asList(ticket("50", "1")));
        idle();

        assertEquals(1, list.getChildCount());
        assertEquals("#50", text(list.getChildAt(0), R.id.ticketId));
        // The recycled holder showed "Close" for ticket 42; an open ticket shows no status.
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.imageView2)).getDrawable());
        assertEquals("", text(list.getChildAt(0), R.id.status));
    }
}
