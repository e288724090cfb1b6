package com.vn.fa.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.db.entity.Topic;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FaAdapterTest extends AppTestCase {

    @Test
    public void countsFollowTheItemsAndEachKindHasItsViewType() {
        FaAdapter adapter = new FaAdapter();
        assertEquals(0, adapter.getItemCount());
        List<IViewBinder> items = Arrays.asList(new Topic(), new CWord(), new Topic());
        adapter.addAllDataObject(items);
        adapter.addAllDataObject(items.subList(0, 1));
        assertEquals(4, adapter.getItemCount());
        assertEquals(4, adapter.size());
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }
}
