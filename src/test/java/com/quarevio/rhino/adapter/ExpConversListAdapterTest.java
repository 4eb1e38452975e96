/*
 * Checks how ExpConversListAdapter renders a conversation in an ExpandableListView. Each message
 * is a group row showing its body, the agent name, a formatted date, an avatar coloured from the
 * agent name and an attachment icon. Attachments appear as child rows once their group is
 * expanded. It also checks the static rupeeFormat digit grouping. The expected times are in UTC
 * because the base class sets that default time zone before each test.
 */
package com.quarevio.rhino.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.quarevio.rhino.R;
import com.quarevio.rhino.model.Child;
import com.quarevio.rhino.model.Parent;

import org.junit.Test;

import java.util.Arrays;

public class ExpConversListAdapterTest extends ScreenTestBase {

    private ExpandableListView showThread(Parent... messages) {
        ExpandableListView list = new ExpandableListView(activity);
        list.setAdapter(new ExpConversListAdapter(activity, Arrays.asList(messages)));
        return show(list);
    }

    @Test
    public void messageRowsShowAvatarBodyAgentDateAndAttachmentFlag() {
        // The attachment flags are "1", "0" and "yes". Only "1" shows the attachment icon, and the
        // other two values leave it GONE.
        ExpandableListView list = showThread(
                new Parent("Printer is fixed", "maria", "2024-03-05T14:30:00Z", "1", null),
                new Parent("Please retry", "omar", "2024-03-05T12:30:00Z", "0", null),
                new Parent("Closing now", "li", "2024-03-06T00:05:00Z", "yes", null));

        View first = list.getChildAt(0);
        assertEquals("Printer is fixed", text(first, R.id.textBody));
        assertEquals("maria", text(first, R.id.userName));
        // 14:30 UTC renders as 02:30 PM in 12-hour form. It comes after a leading space, "said
        // on", the weekday, the day without a leading zero, the short month and the year.
        assertEquals(" said on Tue, 5 Mar, 2024   02:30 PM", text(first, R.id.date));
        // The avatar colour is ColorGenerator.MATERIAL's pick for the full agent name.
        assertEquals(ColorGenerator.MATERIAL.getColor("maria"), avatarColor(first));
        assertEquals(View.VISIBLE, first.findViewById(R.id.attachementImage).getVisibility());

        // Noon and midnight keep their AM/PM.
        assertEquals(" said on Tue, 5 Mar, 2024   12:30 PM", text(list.getChildAt(1), R.id.date));
        assertEquals(" said on Wed, 6 Mar, 2024   12:05 AM", text(list.getChildAt(2), R.id.date));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.attachementImage).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.attachementImage).getVisibility());
    }

    @Test
    public void attachmentsAreListedUnderTheirMessageAndNullChildrenGiveNone() {
        ExpandableListView list = showThread(
                new Parent("See logs", "maria", "2024-03-05T14:30:00Z", "1",
                        Arrays.asList(new Child("log.txt"), new Child("screen.png"))),
                new Parent("No files", "omar", "2024-03-05T14:30:00Z", "0", null));
        // Both groups are expanded. The second group has null children, so expanding it adds no
        // rows.
        list.expandGroup(0);
        list.expandGroup(1);
        idle();

        // Four rows are laid out: group 0, its two attachments, then group 1 with nothing under
        // it.
        assertEquals(4, list.getChildCount());
        assertEquals("log.txt", text(list.getChildAt(1), R.id.path));
        assertEquals("screen.png", text(list.getChildAt(2), R.id.path));
        assertEquals("No files", text(list.getChildAt(3), R.id.textBody));
    }

    @Test
    public void rupeeFormatGroupsDigitsTheIndianWay() {
        // Indian grouping puts a comma before the last three digits and then every two digits, so
        // 1234567 becomes 12,34,567. The second case shows that existing commas are dropped first.
        assertEquals("12,34,567", ExpConversListAdapter.rupeeFormat("1234567"));
        assertEquals("12,34,567", ExpConversListAdapter.rupeeFormat("1,234,567"));
        assertEquals("1,000", ExpConversListAdapter.rupeeFormat("1000"));
        assertEquals("5", ExpConversListAdapter.rupeeFormat("5"));
    }
}
