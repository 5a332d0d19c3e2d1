/*
 * Holds two int ids, 0 and 1, that the mapper turns back into names.
 */
package com.galtavel.video.clearphone;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}
