/*
 * Checks the thumbnail kind chosen for a width and height: 96×96 gives MICRO and sizes up to
 * 512×384 give MINI.
 */
package com.squareup.picasso;

import static com.squareup.picasso.MediaStoreThumbnailRequestHandler.getPicassoKind;
import static org.junit.Assert.assertEquals;

import com.squareup.picasso.MediaStoreThumbnailRequestHandler.PicassoKind;

import org.junit.Test;

/**
 * MediaStoreThumbnailRequestHandler picks the smallest thumbnail kind that both bounds fit.
 */
public class ThumbnailKindTest {

    @Test
    public void bothBoundsMustFit() {
        assertEquals(PicassoKind.MICRO, getPicassoKind(96, 96));
        assertEquals(PicassoKind.MINI, getPicassoKind(100, 80));
        assertEquals(PicassoKind.MINI, getPicassoKind(512, 384));
        // 600×300 fits MINI's height but not its width, and 300×400 the reverse, so both need
        // FULL.
        assertEquals(PicassoKind.FULL, getPicassoKind(600, 300));
        assertEquals(PicassoKind.FULL, getPicassoKind(300, 400));
    }
}
