/*
 * Checks that ArticleAdapter shows one ListView row per article name. Its filter keeps only the
 * articles whose names contain the search text, ignoring case. The three articles have distinct
 * ids, categories and folders, so a filtered item can be checked field by field. Filtering runs
 * asynchronously, so each search waits for the filter's completion callback and then drains the
 * main looper before rows are counted.
 */
package com.quarevio.rhino.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.quarevio.rhino.R;
import com.quarevio.rhino.model.ArticleModel;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class ArticleAdapterTest extends ScreenTestBase {
    private ArticleAdapter adapter;
    private ListView list;

    @Before
    public void showArticles() {
        adapter = new ArticleAdapter(activity, Arrays.asList(
                article("1", "Network Setup"), article("2", "Printer Guide"), article("3", "Internet FAQ")));
        list = new ListView(activity);
        list.setAdapter(adapter);
        show(list);
    }

    private static ArticleModel article(String id, String name) {
        ArticleModel article = new ArticleModel();
        article.setArticle_id(id);
        article.setArticle_name(name);
        // Category and folder are built from the id, so id "3" gives "cat3" and "folder3", and a
        // filtered copy can be matched on all four fields.
        article.setCategory("cat" + id);
        article.setFolder("folder" + id);
        return article;
    }

    /** Runs the filter as a search box does: in its worker thread, then published on the screen. */
    private void filter(CharSequence constraint) throws InterruptedException {
        final boolean[] done = {false};
        adapter.getFilter().filter(constraint, count -> done[0] = true);
        // Polls at most 500 times at 10 ms each, about five seconds in all. Each round drains the
        // main looper so the published result and the callback can run. The assertion fails if the
        // callback never fires.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("filter finished", done[0]);
        // One more drain lets the list lay out rows for the new count.
        idle();
    }

    @Test
    public void showsOneRowPerArticleName() {
        assertEquals(3, list.getChildCount());
        assertEquals("Network Setup", text(list.getChildAt(0), R.id.name));
        assertEquals("Printer Guide", text(list.getChildAt(1), R.id.name));
        assertEquals("Internet FAQ", text(list.getChildAt(2), R.id.name));
    }

    @Test
    public void searchKeepsCaseInsensitiveMatchesAndEmptyOrNullRestoresAll() throws InterruptedException {
        // Each call returns the same Filter instance.
        assertSame(adapter.getFilter(), adapter.getFilter());

        // "net" matches "Network Setup" and, inside a word, "Internet FAQ", but not "Printer
        // Guide". The matches keep their original order.
        filter("net");
        assertEquals(2, list.getChildCount());
        assertEquals("Network Setup", text(list.getChildAt(0), R.id.name));
        assertEquals("Internet FAQ", text(list.getChildAt(1), R.id.name));
        ArticleModel copy = (ArticleModel) adapter.getItem(1);
        assertEquals(Arrays.asList("3", "Internet FAQ", "cat3", "folder3"), Arrays.asList(
                copy.getArticle_id(), copy.getArticle_name(), copy.getCategory(), copy.getFolder()));

        filter("");
        assertEquals(3, list.getChildCount());
        // No name contains "zzz", so the count drops to zero. Filtering with null afterwards
        // restores all three, just as an empty string does.
        filter("zzz");
        assertEquals(0, adapter.getCount());
        filter(null);
        assertEquals(3, list.getChildCount());
    }
}
