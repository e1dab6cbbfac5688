/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zeus.app_1.adapter;

class GalleryPlaceholder {
}
