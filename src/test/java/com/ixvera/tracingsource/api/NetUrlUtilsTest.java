/*
 * Checks both photo URL builders: null or empty gives empty text, a value that already starts with
 * http or https is kept as it is, and a bare file name gets that builder's own image host put in
 * front.
 */
package com.ixvera.tracingsource.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetUrlUtilsTest {

    @Test
    public void photoUrlsKeepAbsoluteAndPrefixRelative() {
        assertEquals("", NetUrlUtils.createPhotoUrl(null));
        assertEquals("https://a/b.jpg", NetUrlUtils.createPhotoUrl("https://a/b.jpg"));
        assertEquals("http://images.example/b.jpg", NetUrlUtils.createPhotoUrl("b.jpg"));
        assertEquals("", NetUrlUtils.createPhotoNewUrl(""));
        assertEquals("http://a/b.jpg", NetUrlUtils.createPhotoNewUrl("http://a/b.jpg"));
        assertEquals("https://plant-images.example/b.jpg", NetUrlUtils.createPhotoNewUrl("b.jpg"));
    }
}
