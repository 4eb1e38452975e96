/*
 * Checks that ExpWikiFolderListAdapter shows each wiki folder as a group row with its name, an
 * initial-letter avatar and an arrow that reflects whether the group is expanded. A folder's
 * article titles are listed beneath it. The two folders are one with two articles and one with
 * null children.
 */
package com.quarevio.rhino.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.quarevio.rhino.R;
import com.quarevio.rhino.model.WikiChild;
import com.quarevio.rhino.model.WikiParent;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class ExpWikiFolderListAdapterTest extends ScreenTestBase {
    private ExpandableListView list;

    @Before
    public void showFolders() {
        list = new ExpandableListView(activity);
        list.setAdapter(new ExpWikiFolderListAdapter(activity, Arrays.asList(
                new WikiParent("billing", Arrays.asList(new WikiChild("Invoices"), new WikiChild("Refunds"))),
                new WikiParent("Network", null))));
        show(list);
    }

    @Test
    public void folderRowsShowNameInitialAvatarAndArrowByState() {
        View billing = list.getChildAt(0);
        assertEquals("billing", text(billing, R.id.folderName));
        // The avatar colour is keyed by the upper-cased first letter, so "billing" uses "B".
        assertEquals(ColorGenerator.MATERIAL.getColor("B"), avatarColor(billing));
        assertEquals(R.drawable.ic_action_uparrow, imageResource(billing, R.id.arrowMark));

        list.expandGroup(0);
        idle();
        // After expanding, billing's arrow turns to the down icon. The collapsed Network folder,
        // now the fourth row below billing's two articles, keeps the up icon.
        assertEquals(R.drawable.ic_action_downarrow, imageResource(list.getChildAt(0), R.id.arrowMark));
        assertEquals(R.drawable.ic_action_uparrow, imageResource(list.getChildAt(3), R.id.arrowMark));
    }

    @Test
    public void articlesAreListedUnderTheirFolderAndNullChildrenGiveNone() {
        list.expandGroup(0);
        list.expandGroup(1);
        idle();

        // Null children add no rows, so the Network folder comes right after billing's two
        // articles.
        assertEquals(4, list.getChildCount());
        assertEquals("Invoices", text(list.getChildAt(1), R.id.name));
        assertEquals("Refunds", text(list.getChildAt(2), R.id.name));
        assertEquals("Network", text(list.getChildAt(3), R.id.folderName));
    }
}
