/*
 * Turns a Uri into a File. A file-scheme Uri maps straight to its path. For a content-scheme Uri,
 * the stream is copied into the app cache under a new name and that copy is returned. Null is
 * returned for a null Uri, for any other scheme, or when the copy fails with an IOException.
 */
package com.lorvoza.lang.movie.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    //Android 10(Q) 适配
    public static File uriToFileApiQ(Uri uri, Context context) {
        File file = null;
        if (uri == null) return file;
        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();
            long timestamp = System.currentTimeMillis();
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            // Math.round gives a long from 1000 to 2000, which is added to the timestamp as a
            // number before any text is joined. For example, 0.25 gives 1250, so the name is
            // timestamp+1250 followed by "." and the extension.
            String fileName = Math.round((Math.random() + 1.0) * 1000.0) + timestamp + "." + extension;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = contentResolver.openInputStream(uri);
                File cache = new File(context.getCacheDir().getAbsolutePath(), fileName);
                fos = new FileOutputStream(cache);
                // FileUtils.copy exists from Q on; older versions copy with a buffer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtils.copy(is, fos);
                } else {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                }
                // file is assigned only after the copy finishes. An IOException during the copy
                // leaves it null.
                file = cache;
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // This closes both streams again, covering the case where the copy failed before
                // the explicit close calls.
                CloseUtils.closeIO(fos, is);
            }
        }
        return file;
    }
}
