/*
 * Stand-in for Matisse 0.5 (not served by the registry): where a captured photo would be stored (public
 * directory or not) and the FileProvider authority for it. The stand-in picker takes no photos, so it is
 * only carried.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
