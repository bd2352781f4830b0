/*
 * Declares an empty final class with no fields or methods to call.
 */
package com.lorvoza.lang.movie.bean;

public final class VideoDownloadTaskBeanKt {
}
