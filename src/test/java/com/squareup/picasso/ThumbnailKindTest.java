package com.squareup.picasso;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Job 12: y picks the smallest thumbnail kind that both bounds fit.
 */
public class ThumbnailKindTest {

    @Test
    public void bothBoundsMustFit() {
        assertEquals(y.a.MICRO, y.a(96, 96));
        assertEquals(y.a.MINI, y.a(100, 80));
        assertEquals(y.a.MINI, y.a(512, 384));
        assertEquals(y.a.FULL, y.a(600, 300));
        assertEquals(y.a.FULL, y.a(300, 400));
    }
}
